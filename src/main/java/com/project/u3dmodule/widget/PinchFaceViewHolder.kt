/*
 * Inflates a content item with a background view and an image, and exposes two separate calls.
 * setData shows the model's resource image, and setIsSelected draws or removes a rectangle frame
 * on the background view. The selected state is not stored here, so the caller must call
 * setIsSelected again whenever the selection changes.
 */
package com.project.u3dmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.project.u3dmodule.R
import com.project.u3dmodule.icon.IconLoad
import com.project.u3dmodule.model.ContentModel

class PinchFaceViewHolder(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {
    private val bgView: View
    private val imgView: ImageView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    init {
        LayoutInflater.from(context).inflate(R.layout.adapter_ff_content_item, this)
        bgView = findViewById(R.id.ad_ff_content_bg_view)
        imgView = findViewById(R.id.ad_ff_content_bg_iv)
    }

    public fun setData(menuModel: ContentModel) {
        IconLoad.showImgByResourceId(imgView, menuModel.resourceId)
    }

    public fun setIsSelected(isSelected: Boolean) {
        if (isSelected) {
            bgView.setBackgroundResource(R.drawable.dark_empty_rectangle)
        } else {
            // Clearing sets no drawable at all, so an unselected item shows whatever lies behind
            // bgView.
            bgView.background = null
        }
    }
}
