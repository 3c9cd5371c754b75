/*
 * A chip that shows a tag in one of two styles. The selected style is a filled rounded rectangle
 * in the model's color with white text. The default style is a gray 0.5dp outline with gray text.
 * tagModel is set by setData and cleared by setDefaultStyle, so it is non-null only while the chip
 * is filled.
 */
package com.project.o2omodule.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.project.commonlibrary.utils.DensityUtil
import com.project.o2omodule.R
import com.project.o2omodule.model.TagModel

class TagTextView : AppCompatTextView {

    var tagModel: TagModel? = null
        private set

    private val roundRadius by lazy { DensityUtil.dp2px(resources, 2.5f) }
    private val strokeWidth by lazy { DensityUtil.dp2px(resources, 0.5f) }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * A null model is ignored and the current style stays. Color.parseColor throws on a string it
     * cannot parse, such as one without a leading "#".
     */
    fun setData(model: TagModel?) {
        model?.let {
            val shapeDrawable = createDrawable(Color.parseColor(it.color),false)
            setTextColor(Color.WHITE)
            background = shapeDrawable
            text = model.tag
            tagModel = model
        }
    }

    /**
     * A null value keeps the existing text, which lets TagMangerLayout restyle a chip without
     * renaming it.
     */
    fun setDefaultStyle(value: String?) {
        val shapeDrawable = createDrawable(resources.getColor(R.color.color_e5e5e5),true)
        setTextColor(resources.getColor(R.color.color_666666))
        value?.let {
            text = value
        }
        background = shapeDrawable
        tagModel = null
    }

    /**
     * With isEmpty set, only a stroke of strokeWidth is drawn, so the inside has no fill.
     * Otherwise the shape is filled solid. Both use the 2.5dp corner radius.
     */
    fun createDrawable(color: Int , isEmpty: Boolean = false): Drawable {
        val shapeDrawable = GradientDrawable().apply {
            if (isEmpty) {
                setStroke(strokeWidth,color)
            }else {
                setColor(color)
            }
            cornerRadius = roundRadius.toFloat()
            gradientType = GradientDrawable.RECTANGLE
        }
        return shapeDrawable
    }

}
