/*
 * Row that shows an on/off switch image. Both constructors inflate mine_recyclerview_item4.
 * setScreenStatus makes the switch image visible if it is hidden, then swaps its drawable
 * according to the status.
 */
package com.project.mine.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.project.mine.R
import com.project.mine.databinding.MineRecyclerviewItem4Binding

class MineRecyclerViewItem4 : FrameLayout {

    private var binding: MineRecyclerviewItem4Binding? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * Both constructors inflate the layout, so binding is set before setScreenStatus is called.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        binding = MineRecyclerviewItem4Binding.bind(LayoutInflater.from(context).inflate(R.layout.mine_recyclerview_item4, this))
    }

    /**
     * 设置屏幕状态
     * status 1 开  其他 关
     */
    fun setScreenStatus(status: Int) {
        //控制控件显示
        val visible = binding?.ffMmScreenIv?.isVisible

        // The non-null assertion throws if the binding or the image view is null. Otherwise a
        // hidden switch image is shown before its picture is set.
        if (!visible!!) binding?.ffMmScreenIv?.visibility = View.VISIBLE

        // Example: status 1 gives ic_sw_open, while 0 or 2 give ic_sw_close.
        val res = if (status == 1) R.mipmap.ic_sw_open else R.mipmap.ic_sw_close

        binding?.ffMmScreenIv?.setImageResource(res)
    }
}
