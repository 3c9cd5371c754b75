/*
 * Shows a small popup with a delete button and, optionally, a recall button next to a chat view.
 * It sits above the view when there is room and below it otherwise. The constructor inflates the
 * layout and wires each button to run its callback and then dismiss. onlyDel() and twoBtn() set
 * the popup's width and height, so one of them should run before showPw(). They also set btnSize,
 * which handlerIcon reads to pick the button backgrounds for the chosen side.
 */
package com.project.chatmodule.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.project.chatmodule.R
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick

class PopupWindowDelRepealController(private val rootView: View) {

    var btnSize = 2 //标记底部删除或撤回按钮的个数，1：只有删除按钮，2：有删除和撤回按钮

    private val context: Context = rootView.context

    private val spWidth = DensityUtil.getWidthInPx(context)
    private val spacing = DensityUtil.dip2px(context, 10f)
    private val tvPaddingTop = DensityUtil.dip2px(context, 3f)

    /**
     * Popup height, used both as the window height and as the room needed above the view in
     * showPw.
     */
    private val height = DensityUtil.dip2px(context, 60f)
    private var width = DensityUtil.dip2px(context, 140f)
    /**
     * Vertical overlap between the popup and the anchored view, applied whether the popup goes
     * above or below.
     */
    private val paddingT = DensityUtil.dip2px(context, 15f)
    /**
     * Leftward shift of the popup from the view's left edge; onlyDel and twoBtn reset it together
     * with width.
     */
    private var paddingL = DensityUtil.dip2px(context, 65f)

    var onDeleted: (() -> Unit)? = null
    var onRepeal: (() -> Unit)? = null

    private val popupWindow: PopupWindow
    private val repealTv: TextView
    private val delTv: TextView

    init {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.chat_del_repeal_pw_view, null, false)

        popupWindow = PopupWindow(contentView)
        popupWindow.isOutsideTouchable = true

        repealTv = contentView.findViewById(R.id.chat_repeal_tv)
        delTv = contentView.findViewById(R.id.chat_del_tv)

        repealTv.viewOnClick {
            onRepeal?.invoke()
            dismissPw()
        }

        delTv.viewOnClick {
            onDeleted?.invoke()
            dismissPw()
        }
    }

    /**
     * Single-button layout: 70dp wide and shifted 15dp left, with the recall button removed from
     * layout.
     */
    fun onlyDel() {
        width = DensityUtil.dip2px(context, 70f)
        paddingL = DensityUtil.dip2px(context, 15f)
        repealTv.visibility = View.GONE
        popupWindow.width = width
        popupWindow.height = height
        btnSize = 1
    }

    fun twoBtn() {
        width = DensityUtil.dip2px(context, 140f)
        paddingL = DensityUtil.dip2px(context, 65f)
        repealTv.visibility = View.VISIBLE
        popupWindow.width = width
        popupWindow.height = height
        btnSize = 2
    }


    /**
     * down is true when the popup sits below the view; the 3dp padding then goes on the top of
     * each button, and on the bottom otherwise. A btnSize other than 1 or 2 leaves the buttons
     * unchanged.
     */
    private fun handlerIcon(down: Boolean) {
        if (down) {
            when (btnSize) {
                1 -> {
                    delTv.setBackgroundResource(R.mipmap.chat_del_s)
                    delTv.setPadding(0, tvPaddingTop, 0, 0)
                }
                2 -> {
                    repealTv.setBackgroundResource(R.mipmap.chat_repeal)
                    delTv.setBackgroundResource(R.mipmap.chat_del)
                    delTv.setPadding(0, tvPaddingTop, 0, 0)
                    repealTv.setPadding(0, tvPaddingTop, 0, 0)
                }
            }
        } else {
            when (btnSize) {
                1 -> {
                    delTv.setBackgroundResource(R.mipmap.chat_del_up_s)
                    delTv.setPadding(0, 0, 0, tvPaddingTop)
                }
                2 -> {
                    repealTv.setBackgroundResource(R.mipmap.chat_repeal_up)
                    delTv.setBackgroundResource(R.mipmap.chat_del_up)
                    delTv.setPadding(0, 0, 0, tvPaddingTop)
                    repealTv.setPadding(0, 0, 0, tvPaddingTop)
                }
            }
        }
    }

    fun showPw(currView: View, topView: View) {
        val location = IntArray(2)
        currView.getLocationOnScreen(location)

        // Room between the view's top on screen and topView's bottom. Example: view top 300,
        // topView.bottom 150 and height 180 give 150 - 180 < 0, so the popup goes below, at 300 +
        // view height - paddingT.
        val y = location[1] - topView.bottom
        Log.e("msg...  ${rootView.height}   ${location[1]}   ${currView.height}  $height   ${topView.bottom}")
        val x = location[0] - paddingL
        // 上方空间足够时显示在当前View上方，否则显示在下方
        val showY = if (y - height > 0) {
            handlerIcon(false)
            location[1] - height + paddingT
        } else {
            handlerIcon(true)
            location[1] + currView.height - paddingT
        }
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, x, showY)
    }

    fun dismissPw() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }
}
