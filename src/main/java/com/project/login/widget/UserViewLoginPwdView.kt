/*
 * Inflates the login-password layout into this LinearLayout and keeps the binding private, so the
 * view only supplies its layout and offers no accessors or callbacks.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewLoginPwdBinding

class UserViewLoginPwdView: LinearLayout {

    constructor(context: Context):super(context)
    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet)

    private var binding: UserViewLoginPwdBinding = UserViewLoginPwdBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_view_login_pwd,this))

}
