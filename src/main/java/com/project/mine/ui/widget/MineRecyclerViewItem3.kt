/*
 * Row built the same way as MineRecyclerViewItem2, from mine_recyclerview_item3 and the
 * item3_title and item3_leftImage attributes. It also has public setters for a version label and a
 * red dot. Only the XML constructor inflates the layout. After the one-argument constructor,
 * binding is null and every setter does nothing through the safe calls.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.project.mine.R
import com.project.mine.databinding.MineRecyclerviewItem3Binding

class MineRecyclerViewItem3 : FrameLayout {

    private var binding: MineRecyclerviewItem3Binding? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        initCustomAttrs(attrs)
    }

    private fun initView() {
        binding = MineRecyclerviewItem3Binding.bind(LayoutInflater.from(context).inflate(R.layout.mine_recyclerview_item3, this))
    }

    private fun initCustomAttrs(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MineRecyclerViewItem3)
        setTitle(array.getText(R.styleable.MineRecyclerViewItem3_item3_title)?.toString())
        setImage(array.getDrawable(R.styleable.MineRecyclerViewItem3_item3_leftImage))
        array.recycle()
    }

    private fun setTitle(title: String?) {
        binding?.tipTv?.text = title
    }

    private fun setImage(drawable: Drawable?) {
        // Bounds are set explicitly because setCompoundDrawables uses the existing bounds rather
        // than the drawable's intrinsic size.
        drawable?.setBounds(0, 0, 50, 50)
        binding?.tipTv?.setCompoundDrawables(drawable, null, null, null)
    }

    fun setVersion(version: String) {
        binding?.ffMmVersionTv?.text = version
    }

    fun showRedDot(isShow: Boolean) {
        // GONE rather than INVISIBLE, so a hidden dot takes no layout space.
        binding?.redDotIv?.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
