/*
 * Wraps the custom_add_pic layout as one picture slot. Every constructor inflates that layout into
 * this view, then looks up the background image and the delete icon. AddPicViewGroupLayout loads a
 * chosen photo into the background image and attaches its delete handling to the icon.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import com.project.mine.R

class AddPicRelativeLayout : RelativeLayout {

    /**
     * Assigned in every constructor after inflation, which is why it can be non-null without an
     * initializer.
     */
    var bgIv: ImageView
    var deleteIv: ImageView

    constructor(context: Context) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_add_pic, this)
        bgIv = findViewById(R.id.custom_add_bg_iv)
        deleteIv = findViewById(R.id.custom_add_del_iv)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_add_pic, this)
        bgIv = findViewById(R.id.custom_add_bg_iv)
        deleteIv = findViewById(R.id.custom_add_del_iv)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(getContext()).inflate(R.layout.custom_add_pic, this)
        bgIv = findViewById(R.id.custom_add_bg_iv)
        deleteIv = findViewById(R.id.custom_add_del_iv)
    }
}
