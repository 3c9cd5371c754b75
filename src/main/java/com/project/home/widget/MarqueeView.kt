/*
 * A frame layout that inflates the marquee layout and forwards data and start/stop calls to the
 * MyViewFlipper inside it.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.project.home.R

class MarqueeView : FrameLayout {
    private var flipper: MyViewFlipper? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Only this constructor inflates the layout, so with the other two, flipper stays null and
        // setData, startFlipping and stopFlipping do nothing.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun initView() {
        // 填充布局
        LayoutInflater.from(context).inflate(R.layout.marquee_view, this)
        flipper = findViewById(R.id.main_vf)
    }

    /**
     * 设置数据
     *
     * @param list 数据列表
     */
    fun setData(list: List<String>) {
        // The flipper's setData restarts flipping itself, so a separate startFlipping call
        // afterwards is not needed.
        if (flipper != null) {
            flipper!!.setData(list)
        }
    }

    /**
     * 运行轮播
     */
    fun startFlipping() {
        if (flipper != null) {
            flipper!!.startFlipping()
        }
    }

    /**
     * 结束轮播
     */
    fun stopFlipping() {
        if (flipper != null) {
            flipper!!.stopFlipping()
        }
    }
}
