/*
 * ViewModel with two observable flags that data-binding layouts can use to pick between the
 * password and verification-code login views.
 */
package com.project.login.viewModel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

class LoginPwdViewModel : ViewModel() {

    /* 密码登录 view*/
    val showPwdLoginView = ObservableBoolean()
    /* 验证码登录 view*/
    val showVerCodeLoginView = ObservableBoolean()

    /**
     * Both flags start false until a caller sets one.
     */
    init {
        showPwdLoginView.set(false)
        showVerCodeLoginView.set(false)
    }
}
