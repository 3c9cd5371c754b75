/*
 * Presents one colour option: an inflated item layout holding a tick image and a CircleTextView,
 * centred in this RelativeLayout. setData colours the circle from the model's colour string and
 * clears the tick. A caller that marks the selected option must therefore call
 * setImgSelected(true) after setData. All three constructors inflate the same layout and look up
 * the same two views.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.project.u3dmodule.R
import com.project.u3dmodule.model.ContentModel

class ColorViewHolder : RelativeLayout {
    private val cImgIv: ImageView
    private val circleTextView: CircleTextView

    constructor(context: Context) : super(context) {
        // With a null root the inflated view gets no layout params from a parent, so the params
        // built next decide its size: content width, full height, centred.
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_ff_color_item, null)
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.addRule(CENTER_IN_PARENT)
        cImgIv = view.findViewById(R.id.ad_ff_color_circle_iv)
        circleTextView = view.findViewById(R.id.ad_ff_color_title_tv)
        addView(view, params)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_ff_color_item, null)
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.addRule(CENTER_IN_PARENT)
        cImgIv = view.findViewById(R.id.ad_ff_color_circle_iv)
        circleTextView = view.findViewById(R.id.ad_ff_color_title_tv)
        addView(view, params)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_ff_color_item, null)
        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.addRule(CENTER_IN_PARENT)
        cImgIv = view.findViewById(R.id.ad_ff_color_circle_iv)
        circleTextView = view.findViewById(R.id.ad_ff_color_title_tv)
        addView(view, params)
    }

    /**
     * Clearing the tick first means a reused holder never keeps the selection of its earlier item;
     * a null model passes null on to setColor.
     */
    fun setData(colorModelDemo: ContentModel?) {
        setImgSelected(false)
        circleTextView.setColor(colorModelDemo?.color)
    }

    fun setImgSelected(select: Boolean) {
        if (select) {
            cImgIv.setImageResource(R.mipmap.ic_base_primary_ok)
        } else {
            // Removing the drawable leaves only the coloured circle visible.
            cImgIv.setImageDrawable(null)
        }
    }
}
