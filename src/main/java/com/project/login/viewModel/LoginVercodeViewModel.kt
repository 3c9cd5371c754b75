/*
 * ViewModel exposing one observable string, countDown, that data-binding layouts can display and
 * update.
 */
package com.project.login.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class LoginVercodeViewModel: ViewModel() {

    val countDown = ObservableField<String>()

}
