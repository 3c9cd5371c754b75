/*
 * LinearLayout that holds a phone-registration layout through view binding. A radio button in that
 * layout controls whether the get-code view is enabled.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RadioButton

import com.project.componentlibrary.event.viewOnClick
import com.project.login.R
import com.project.login.databinding.UserViewRegisterPhoneBinding

class RegisterPhoneView : LinearLayout {

    /**
     * Inflated in the property initializer, which runs after the superclass constructor. Context
     * is therefore available, and both constructors get the layout.
     */
    var binding: UserViewRegisterPhoneBinding? =
        UserViewRegisterPhoneBinding.bind(LayoutInflater.from(context).inflate(R.layout.user_view_register_phone, this))

    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

    }

    private fun setData() {

        // Local state captured by the click lambda; it tracks whether the radio button counts as
        // selected.
        var unSelect = false

        binding?.uvRgGetCodeTv?.isEnabled = unSelect

        binding?.uvRgPhoneSelectRb?.let {

            it.viewOnClick {

                val selectRb = it as RadioButton

                // Each tap is handled as a toggle. The first tap checks the button and enables the
                // get-code view, and the second unchecks it and disables the view.
                if (unSelect) {
                    selectRb.isChecked = false
                    binding?.uvRgGetCodeTv?.isEnabled = false
                    unSelect = false
                } else {
                    selectRb.isChecked = true
                    binding?.uvRgGetCodeTv?.isEnabled = true
                    unSelect = true
                }

            }

        }


    }

}
