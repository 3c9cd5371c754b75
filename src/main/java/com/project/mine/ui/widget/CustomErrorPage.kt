/*
 * Inflates custom_error_page into itself when the property initializer runs, after either
 * constructor's super call, and keeps the resulting binding in errorPageBinding.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import com.project.mine.R
import com.project.mine.databinding.CustomErrorPageBinding

class CustomErrorPage : RelativeLayout {

    var errorPageBinding: CustomErrorPageBinding? = CustomErrorPageBinding.bind(LayoutInflater.from(context).inflate(R.layout.custom_error_page, this))

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
}
