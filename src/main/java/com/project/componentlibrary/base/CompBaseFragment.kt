/*
 * Base fragment that inflates its layout once from getResourceId and runs a fixed setup order in
 * onViewCreated: initData, then initEvent, with lazyData posted to run about 300 ms later. One
 * lazily created Handler carries every delayed or timed task, so requestTimeOut and cancelTimeOut
 * only work together when given the same Runnable. The title helpers find the shared top-bar views
 * and make the back icon call onBackPressed. The toast helpers post to this fragment's activity's
 * UI thread and show nothing once that activity is gone.
 */
package com.project.componentlibrary.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import com.project.commonlibrary.utils.StatusBarUtils
import com.project.componentlibrary.R
import com.project.componentlibrary.event.viewOnClick

abstract class CompBaseFragment : BaseFragment() {

    /**
     * Holds the first inflated root, so any later onCreateView call returns that same View
     * instance instead of inflating a new one.
     */
    private var lastView: View? = null
    /**
     * Built on first use and shared by requestTimeOut, cancelTimeOut, delayDoTask and delayedLoad.
     */
    private val mHandler by lazy {
        Handler()
    }

    // 获取layout布局id
    abstract fun getResourceId(): Int

    abstract fun initData()
    abstract fun lazyData()
    abstract fun initEvent()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (lastView == null) {
            lastView = inflater.inflate(getResourceId(), container, false)
        }
        return lastView
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        // Because lazyData is posted rather than called, it runs after initEvent has returned, and
        // only if the fragment is still added then.
        delayedLoad({ lazyData() })
        initEvent()
    }

    protected fun setTitle(msg: String) {
        // Any exception from the view lookups is printed and swallowed, so a layout without the
        // top bar does not crash.
        try {
            view?.findViewById<View>(R.id.common_top_back_iv)?.viewOnClick {
                activity?.onBackPressed()
            }
            view?.findViewById<TextView>(R.id.common_top_title_tv)?.text = msg
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null color leaves the title's current text color unchanged.
     */
    protected fun setTitle(leftIc: Int, msg: String, color: Int?) {
        try {
            view?.findViewById<ImageView>(R.id.common_top_back_iv)?.let {
                it.setImageResource(leftIc)
                it.viewOnClick {
                    activity?.onBackPressed()
                }
            }
            view?.findViewById<TextView>(R.id.common_top_title_tv)?.let {
                it.text = msg
                if (color != null) it.setTextColor(color)
            }
            view?.findViewById<TextView>(R.id.common_top_title_tv)?.text = msg
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @CallSuper
    open fun finish() {
        activity?.finish()
    }

    /**
     * UI thread
     */
    fun runUI(voidFun: () -> Unit) {
        activity?.runOnUiThread {
            voidFun()
        }
    }

    fun setResultOk(data: Intent?) {
        activity?.setResult(Activity.RESULT_OK, data ?: Intent())
    }

    protected fun setTopPadding(view: View) {
        view.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0)
    }

    /**
     * Default delay is 30 000 ms; passing the same Runnable to cancelTimeOut removes it before it
     * fires.
     */
    fun requestTimeOut(r: Runnable, time: Long = 30_000L) {
        mHandler.postDelayed(r, time)
    }

    fun cancelTimeOut(r: Runnable) {
        mHandler.removeCallbacks(r)
    }

    fun delayDoTask(time: Long = 400L, block: () -> Unit) {
        // The block is wrapped in a new Runnable, so it cannot be removed with cancelTimeOut
        // later.
        mHandler.postDelayed({
            block()
        }, time)
    }

    /**
     *  300毫秒后加载，会根据activity 是否 isFinishing 判断是否加载
     */
    private fun delayedLoad(block: () -> Unit, delayed: Long = 300L) {
        mHandler.postDelayed({
            // When the fragment is no longer added, or its activity is gone or finishing, block
            // does not run.
            if (!isAdded || activity?.isFinishing != false) return@postDelayed
            block()
        }, delayed)
    }

    /**
     * Toast
     * ----------------
     */
    fun Fragment.toast(msg: String) {
        // Uses this fragment's activity, not the receiver's, for the UI thread; with no activity,
        // no toast appears.
        this@CompBaseFragment.activity?.runOnUiThread {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun Fragment.toast(stringId: Int) {
        this@CompBaseFragment.activity?.runOnUiThread {
            Toast.makeText(context, stringId, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * JvmName gives both overloads the Java name toastOn; this String overload quietly skips null
     * messages.
     */
    @JvmName("toastOn")
    fun toast(fragment: Fragment, msg: String?) {
        if (msg != null) fragment.toast(msg)
    }

    @JvmName("toastOn")
    fun toast(fragment: Fragment, stringId: Int) = fragment.toast(stringId)
}
