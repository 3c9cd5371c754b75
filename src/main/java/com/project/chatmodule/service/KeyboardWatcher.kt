/*
 * Tracks whether the soft keyboard is shown by listening to every global layout of the activity's
 * decor view and comparing the visible window frame with the screen height. The screen, bar and
 * status bar heights are read once in init. The listener reports only changes of state, passing an
 * estimated keyboard height when the keyboard opens and 0 when it closes.
 */
package com.project.chatmodule.service

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils

class KeyboardWatcher(activity: Activity, keyboardVisibilityListener: ((Boolean, keyboardHeight: Int) -> Unit)?) {
    private var isVisibility = false
    private var screenHeight = 0
    private var navBarHeight = 0
    private var statusBarHeight = 0
    private val contentView: View

    /**
     * For example, with a 2400 px screen and a visible frame of 1500 px, the 900 px gap is larger
     * than 600, so the keyboard counts as shown.
     */
    private fun getVisibility(activity: Activity): Boolean {
        //可见区域比屏幕高度少四分之一以上就认为键盘弹出
        return screenHeight - getWindowContentHeight(activity) > screenHeight / 4
    }

    private fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    private fun getWindowContentHeight(activity: Activity?): Int {
        if (activity == null) return 0
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.height()
    }

    /**
     * This returns the action bar height, not the navigation bar height it logs, and init stores
     * that value in navBarHeight.
     */
    private val navigationHeight: Int
        private get() {
            val navBarHeight: Int = BarUtils.getNavBarHeight()
            val actionBarHeight: Int = BarUtils.getActionBarHeight()
            LogUtils.d("navbarheight: $navBarHeight   actionBarHeight: $actionBarHeight")
            return actionBarHeight
        }

    companion object {
        fun hideKeyboard(context: Activity?) {
            val inputMethodManager: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(context!!.window.decorView.windowToken, 0)
        }
    }

    init {
        screenHeight = getScreenHeight(activity)
        navBarHeight = navigationHeight
        statusBarHeight = BarUtils.getStatusBarHeight()
        contentView = activity.window.decorView
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            val visibility = getVisibility(activity)
            if (isVisibility != visibility) {
                isVisibility = visibility
                if (visibility) {
                    // Continuing the example with 150 px in navBarHeight, the height is 750, and
                    // with an 80 px status bar 670 is still above 600, so 670 is reported.
                    var keyboardHeight = screenHeight - getWindowContentHeight(activity) - navBarHeight
                    LogUtils.d("屏幕高度: " + screenHeight + "  内容高度：" + keyboardHeight + " 底部导航栏高度：" + navBarHeight + " 状态栏高度: " + statusBarHeight + " ")
                    if (keyboardHeight - statusBarHeight > 600) {
                        //如果对应不上减去状态栏
                        keyboardHeight -= statusBarHeight
                    }
                    keyboardVisibilityListener?.invoke(true, keyboardHeight)
                } else {
                    keyboardVisibilityListener?.invoke(false, 0)
                }
            }
        }
    }
}
