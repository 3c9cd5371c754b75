/*
 * Shows a fixed-size GIF preview popup above an emoji cell and hides it again. The popup view is
 * inflated once. showPw loads the cell's model into it and positions it from the cell's recorded
 * screen location, kept inside the screen width.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import com.project.chatmodule.R
import com.project.chatmodule.icon.GIconLoad
import com.project.commonlibrary.utils.DensityUtil

class PopupWindowController(private val rootView: View) {

    private val context: Context = rootView.context

    private val spWidth = DensityUtil.getWidthInPx(context)
    private val spacing = DensityUtil.dip2px(context, 10f)
    private val width = DensityUtil.dip2px(context, 122f)
    private val height = DensityUtil.dip2px(context, 162f)

    private val gifView: ImageView
    private val popupWindow: PopupWindow


    //    初始化popupWindow根据gif图片大小构建
    init {
        val popuwView = LayoutInflater.from(context).inflate(R.layout.chat_gif_pw_view, null, false)
        gifView = popuwView.findViewById(R.id.chat_gif_iv)
        popupWindow = PopupWindow(popuwView, width, height)
    }

    //    pw展示时需要传递currView，gif图片取自currView
    //    以currView做参照物，更新pw位置
    //    在currView的正上方
    fun showPw(currView: EmojiItemView) {
        currView.emojiModel?.let { GIconLoad.showGifView(it, gifView) }
        val location = currView.location
        var top = location[1] - height - DensityUtil.dip2px(context, 2f)

        // Centers the popup on the cell, then keeps a margin of spacing from both screen edges.
        // Example at 3 px per dp: width 366, spacing 30, screen 1080. A cell at x=900 with width
        // 240 gives 837, whose right edge 1203 passes 1050, so left becomes 684.
        var left = location[0] - ((width - currView.width) / 2)

        if (left < spacing) {
            left = spacing
        }
        if (left + width > spWidth - spacing) {
            left = spWidth - width - spacing
        }

        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, left, top)
    }

    //    关闭pw
    fun dismissPw() {
        // The isShowing check makes repeated calls, such as the one on every lift in
        // EmojiItemView, do nothing when the popup is already hidden.
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

}
