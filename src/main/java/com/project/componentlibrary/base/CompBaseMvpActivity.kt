/*
 * Base activity, generic over its presenter, that fixes the startup order. onCreate optionally
 * sets a white status bar, sets the content view, hides the action bar, then picks a presenter
 * from ApiManager.server and attaches it. onPostCreate runs after the whole onCreate chain: it
 * calls initData, then initEvent, and posts lazyData to run after 300 ms unless the activity is
 * finishing. onDestroy detaches the presenter before the superclass tears down. Everything else is
 * convenience: fragment transactions, status-bar and title setup, toasts and handler posts.
 */
package com.project.componentlibrary.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.baselibrary.base.IBasePresenter
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.StatusBarUtils
import com.project.componentlibrary.R

abstract class CompBaseMvpActivity<Presenter> : BaseActivity() {

    // 可选，如果需要设置状态栏请务必设置true
    open fun isSetStatus(): Boolean = false

    /**
     * Only subclasses can assign it. It stays null when the server value matches no case or the
     * chosen getter returns null. Attach and detach happen only when the presenter implements
     * IBasePresenter.
     */
    var presenter: Presenter? = null
        protected set

    abstract fun getResourceId(): Int

    protected val handler: Handler by lazy { Handler() }

    abstract fun  initData()
    abstract fun lazyData()
    abstract fun initEvent()

    abstract fun getOldPresenter(): Presenter?
    abstract fun getGptPresenter(): Presenter?


    private fun createPresenter() {
        // There is no else branch, so any other server value leaves presenter unchanged.
        when (ApiManager.server) {
            "0" -> {
                presenter = getOldPresenter()
            }
            "54u0haaf5wm", "p72f892q1lv",
            "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                presenter = getGptPresenter()
            }
        }
    }


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSetStatus()) setStatusBar(true, Color.WHITE)
        // A resource id of 0 skips setContentView here, leaving the subclass to set its content.
        if (getResourceId() != 0) setContentView(getResourceId())
        supportActionBar?.hide()
        // Made and attached once, before the subclass's onCreate goes on and before initData.
        createPresenter()
        (presenter as? IBasePresenter)?.onAttach()
    }

    /**
     * Runs after the whole onCreate chain, so the subclass's content is set before initData and
     * initEvent.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initData()
        initEvent()
        delayedLoad({ lazyData() })
    }

    override fun onDestroy() {
        (presenter as? IBasePresenter)?.onDetach()
        super.onDestroy()
    }

    /**
     * Fragment
     */
    fun addFragment(fragment: Fragment, rId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(rId, fragment)
        // commitAllowingStateLoss does not throw after the state has been saved, but the change
        // may be lost when the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    fun replaceFragment(fragment: Fragment, rId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(rId, fragment)
        transaction.commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }

    fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.show(fragment)
        // Unlike add, replace and remove, show and hide use plain commit, which throws
        // IllegalStateException if called after onSaveInstanceState.
        transaction.commit()
    }

    fun hideFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragment)
        transaction.commit()
    }


    /**
     * StatusBar and TopDrawable
     */
    fun setStatusBar(isDark: Boolean, color: Int) {
        StatusBarUtils.setStatusBar(this, isDark, color)
    }

    /**
     * 沉浸式
     */
    protected fun setStatusBarTransparent(isDark: Boolean) {
        setStatusBar(isDark, Color.TRANSPARENT)
    }

    protected fun setTopPadding(view: View) {
        view.setPadding(0,StatusBarUtils.getStatusBarHeight(this),0,0)
    }

    protected fun setTitle(msg: String) {
        findViewById<TextView>(R.id.common_top_title_tv)?.text  = msg
        findViewById<ImageView>(R.id.common_top_back_iv)?.setOnClickListener {
            finish()
        }
    }

    fun Activity.mToast(msg: String) {
        runUI {
            // The application context is used, so the toast does not hold this activity.
            CustomToast.showMsg(this.applicationContext,msg )
        }
    }

    fun Activity.mToast(stringId: Int) {
        runUI {
            CustomToast.showMsg(this.applicationContext,stringId)
        }
    }

    /**
     * JvmName gives Java callers the name mToastOn for both overloads.
     */
    @JvmName("mToastOn")
    fun mToast(activity: Activity, msg: String) = activity.mToast(msg)

    @JvmName("mToastOn")
    fun mToast(activity: Activity, stringId: Int) = activity.mToast(stringId)

    fun runUI(voidFun: () -> Unit) {
        runOnUiThread {
            voidFun()
        }
    }

    fun handlerPost(block: () -> Unit, delayed: Long = 500L) {
        // This post has no isFinishing check, unlike delayedPost, and the wrapped block cannot be
        // removed from the handler later.
        handler.postDelayed({
            block()
        }, delayed)
    }

    /**
     *  100毫秒后加载，会根据activity 是否 isFinishing 判断是否加载
     */
    fun delayedPost( delayed: Long = 100L, block: () -> Unit) {
       // Same isFinishing guard as delayedLoad, but with a default of 100 ms instead of 300 ms.
       delayedLoad(block, delayed)
    }

    /**
     *  300毫秒后加载，会根据activity 是否 isFinishing 判断是否加载
     */
    private fun delayedLoad(block: () -> Unit, delayed: Long = 300L) {
        handler.postDelayed({
            // isFinishing is read when the post fires, so a block posted before finish() is
            // skipped if it comes due afterwards.
            if (isFinishing) return@postDelayed
            block()
        }, delayed)
    }

    /**
     * ViewMode
     */
    protected fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        //使用ViewModelProvider为ViewModel对象提供委托代理
        return ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
    }
}
