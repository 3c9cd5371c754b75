/*
 * RelativeLayout that inflates the pw_load layout into itself and swallows taps.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.project.commonlibrary.R

class FullProgressBar : RelativeLayout {

    init {
        LayoutInflater.from(context).inflate(
            R.layout.pw_load, this
        )
        // An empty listener still makes the view clickable, so taps on it are consumed instead of
        // reaching views underneath.
        setOnClickListener {
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
