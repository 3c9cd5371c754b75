/*
 * A ViewFlipper that turns a list of strings into one inflated TextView child per string and
 * cycles through them, stopping when it leaves the window.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import com.project.home.R

class MyViewFlipper : ViewFlipper {
    // 轮播的消息列表
    private val listData: MutableList<String>

    constructor(context: Context) : super(context) {
        listData = ArrayList()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        listData = ArrayList()
    }

    /**
     * 设置数据
     *
     * @param list 数据列表
     */
    fun setData(list: List<String>) {
        // 清空ViewFlipper的子View
        stopFlipping()
        // Stops flipping, removes every old child and copies the list before rebuilding, so
        // repeated calls replace rather than append; an empty list leaves no children, but
        // startFlipping is still called.
        removeAllViews()
        listData.clear()
        for (str in list) {
            listData.add(str)
        }
        for (i in listData.indices) {
            addView(makeTextView(listData[i]))
        }

        startFlipping()
    }

    /**
     * 创建一个View
     *
     * @param str 数据
     * @return View
     */
    private fun makeTextView(str: String): View {
        // Inflated with this as parent but not attached, so layout params come from the flipper;
        // the layout root must be a TextView or the cast fails.
        val view = LayoutInflater.from(context).inflate(R.layout.scroll_item_textview, this, false)
        (view as TextView).text = str
        return view
    }

    override fun onDetachedFromWindow() {
        stopFlipping()
        super.onDetachedFromWindow()
    }

    // 开始轮播
    override fun startFlipping() {
        super.startFlipping()
    }
}
