/*
 * Inflates the register-password layout into this LinearLayout and exposes the generated binding
 * for reaching its child views.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewRegisterPwdBinding

class RegisterPwdView: LinearLayout {

    var registerPwdBinding: UserViewRegisterPwdBinding? = null

    constructor(context: Context):super(context)
    constructor(context: Context,attributeSet: AttributeSet):super(context,attributeSet)

    init {
        // Passing this as the root attaches the inflated views to this layout before bind() looks
        // them up.
        registerPwdBinding = UserViewRegisterPwdBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_view_register_pwd,this))
    }
}
