/*
 * Menu row that, when built from XML, inflates mine_recyclerview_item2 and sets its text and left
 * icon from the title and leftImage attributes. The one-argument constructor inflates nothing, so
 * binding stays null and the setters do nothing.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.project.mine.R
import com.project.mine.databinding.MineRecyclerviewItem2Binding

class MineRecyclerViewItem2 : FrameLayout {

    private var binding: MineRecyclerviewItem2Binding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        initCustomAttrs(attrs)
    }

    private fun initView() {
        binding = MineRecyclerviewItem2Binding.bind(LayoutInflater.from(context).inflate(R.layout.mine_recyclerview_item2, this))
    }

    private fun initCustomAttrs(attrs: AttributeSet) {
        // The TypedArray is recycled below, once both values have been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MineRecyclerViewItem2)
        setTitle(array.getText(R.styleable.MineRecyclerViewItem2_title)?.toString())
        setImage(array.getDrawable(R.styleable.MineRecyclerViewItem2_leftImage))
        array.recycle()
    }

    private fun setTitle(title: String?) {
        binding?.item2Tv?.text = title
    }

    private fun setImage(drawable: Drawable?) {
        // setCompoundDrawables draws with the drawable's current bounds, so a fixed 50 by 50 pixel
        // box is set first. A null drawable clears the left icon.
        drawable?.setBounds(0, 0, 50, 50)
        binding?.item2Tv?.setCompoundDrawables(drawable, null, null, null)
    }
}
