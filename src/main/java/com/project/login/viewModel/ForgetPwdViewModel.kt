/*
 * ViewModel exposing one observable string, vercode, that data-binding layouts can read and write.
 */
package com.project.login.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class ForgetPwdViewModel : ViewModel(){

    val vercode = ObservableField<String>()

}
