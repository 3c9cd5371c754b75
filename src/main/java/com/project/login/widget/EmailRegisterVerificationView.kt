/*
 * LinearLayout that inflates a fixed verification layout into itself. Both constructors do the
 * same, so it works whether it is built in code or declared in XML.
 */
package com.project.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.project.login.R

class EmailRegisterVerificationView : LinearLayout {

    constructor(context: Context) : super(context) {

        LayoutInflater.from(context).inflate(R.layout.fragment_email_register_verification, this) //在view中显示布局

    }

    /**
     * Used when the view is declared in XML; the attributes go only to the superclass.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        LayoutInflater.from(context).inflate(R.layout.fragment_email_register_verification, this) //在view中显示布局

    }

}
