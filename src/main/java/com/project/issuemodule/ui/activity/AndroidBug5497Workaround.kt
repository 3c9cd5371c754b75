/*
 * Keeps a content view's height matched to the window's visible display frame. A global-layout
 * listener registered in init runs possiblyResizeChildOfContent after layout passes; it measures
 * the visible frame, and only when that height differs from the last one seen does it set the
 * captured layout params' height and request a new layout. assistActivity is the only way to
 * create an instance.
 */
package com.project.issuemodule.ui.activity

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

class AndroidBug5497Workaround private constructor(private val mChildOfContent: View) {
    /**
     * Starts at 0, so the first layout pass with a non-zero visible height always applies a
     * height.
     */
    private var usableHeightPrevious = 0
    private val frameLayoutParams: ViewGroup.LayoutParams

    init {
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener {
            //每次布局发生变化时调用的函数
            possiblyResizeChildOfContent()
        }
        //获取内容的布局参数
        frameLayoutParams = mChildOfContent.layoutParams
    }

    private fun possiblyResizeChildOfContent() {
        //计算重绘之后的高度
        val usableHeight = computeUsableHeight()
        //如果有变化的话就重绘高度
        if (usableHeight != usableHeightPrevious) {
            val rootView = mChildOfContent.rootView
            //获取布局最大的高度
            val usableHeightSansKeyboard = rootView.height
            //计算出键盘的高度
            val heightDifference = usableHeightSansKeyboard - usableHeight
            //高度大于最高高度的1/4说明弹出了键盘
            if (heightDifference > usableHeightSansKeyboard / 4) { // keyboard probably just became visible
                //大于代表键盘已经弹出,这里把布局内容整体高度置为屏幕高度减去键盘高度
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference
            } else {
                //小于代表键盘没有弹出
                //布局内容高度置为最大高度
                frameLayoutParams.height = usableHeightSansKeyboard
            }

            //重绘布局
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Height of the visible frame, which is smaller than the root view while part of the
        // window is covered.
        return r.bottom - r.top
    }


    companion object {
        //核心方法
        fun assistActivity(content: View) {
            AndroidBug5497Workaround(content)
        }
    }
}
