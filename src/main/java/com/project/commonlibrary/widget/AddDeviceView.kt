/*
 * Compound view that inflates the custom_add_device layout into itself and forwards taps anywhere
 * on its area to an optional callback.
 */
package com.project.commonlibrary.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.project.commonlibrary.R

class AddDeviceView : LinearLayout {


    /**
     * Read at tap time, so it can be assigned after construction; while it is null, taps do
     * nothing.
     */
    var onClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_add_device, this)
        setOnClickListener {
            onClick?.invoke()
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
