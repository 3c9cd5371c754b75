/*
 * Shows a titled seek bar for a sub-group and converts between the model's double value and the
 * bar's integer progress. The two top-level functions shift the value by 100 after scaling it by
 * 100, so a value of 0 sits at progress 100.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import com.project.u3dmodule.R
import com.project.u3dmodule.model.SubGroupsModel

/**
 * Example: 0.25 gives 25 + 100 = 125, -1.0 gives 0 and 1.0 gives 200; toInt truncates toward zero,
 * so 0.257 also gives 125.
 */
fun handlerValueToInt(value: Double): Int = (value * 100).toInt() + 100
/**
 * Inverse of the above: 125 gives 0.25 and 0 gives -1.0.
 */
fun handlerValueToFloat(value: Int): Double = ((value - 100) / 100.0)


class SeekViewHolder : RelativeLayout {
    val seekBar: SeekBar

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.custom_seek_view, this)
        seekBar = findViewById(R.id.custom_seek_bar_sb)
    }

    // Only writes the bar; callers read seekBar directly to get changes back.
    public fun setData(modelDemo: SubGroupsModel) {
        findViewById<TextView>(R.id.custom_seek_title_tv).text = modelDemo.groupName
        seekBar.progress = handlerValueToInt(modelDemo.value)
    }


}
