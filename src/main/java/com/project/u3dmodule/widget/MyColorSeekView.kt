/*
 * Bar holding a color slider: once inflated, it binds the slider from the layout and wires a click
 * on its second child that sets visibility to GONE.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import com.project.componentlibrary.event.viewOnClick
import com.project.u3dmodule.R

class MyColorSeekView: LinearLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int) : super(context, attrs,defStyleAttr)

    lateinit var seekBar: SeekBar

    override fun onFinishInflate() {
        super.onFinishInflate()
        // seekBar stays unset until inflation finishes, and reading it earlier throws; the layout
        // must have at least two children for getChildAt(1).
        seekBar = findViewById(R.id.color_sk)
        //关闭按钮
        getChildAt(1).viewOnClick {
            visibility = View.GONE
        }
    }
}
