/*
 * Inflates the second password-setting layout into this LinearLayout and exposes its binding
 * through setPwdTwoBinding. It adds no behavior of its own, so callers read and wire its child
 * views through that binding.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.login.R
import com.project.login.databinding.UserViewSetPwdTwoBinding

class UserViewSetPwdTwoView : LinearLayout {

    var setPwdTwoBinding : UserViewSetPwdTwoBinding? = UserViewSetPwdTwoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.user_view_set_pwd_two, this))

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

}
