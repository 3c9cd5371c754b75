/*
 * Base activity that fixes the startup order for subclasses: onCreate may tint the status bar,
 * inflates the layout id and hides the action bar, then onPostCreate calls initData, initEvent
 * and, after a delay, lazyData. A lazily created Handler runs all delayed work, and the MainScope
 * coroutine scope lives until onDestroy cancels it. The other members are helpers for fragment
 * transactions, status bar color and padding, the shared title bar, toasts and ViewModel
 * providers.
 */
package com.project.componentlibrary.base

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.utils.StatusBarUtils
import com.project.componentlibrary.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Coroutines launched from a subclass run on the main dispatcher of MainScope and are cancelled
 * together in onDestroy.
 */
abstract class CompBaseActivity : BaseActivity(), CoroutineScope by MainScope() {

    /**
     * 全局Handler
     */
    val handler: Handler by lazy { Handler() }

    /**
     * 设置沉浸式状态栏
     */
    open val isSetStatus: Boolean
        get() = false

    /**
     * 启动成功，系统初始化
     */
    abstract fun initData()

    /**
     * 加载布局
     */
    abstract fun getResourceId(): Int

    /**
     * 第一次打开之后才会调用
     */
    abstract fun lazyData()

    /**
     * 初始化监听事件
     */
    abstract fun initEvent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isSetStatus) {
            setStatusBar(true, Color.WHITE)
        }
        // A getResourceId of 0 skips setContentView, so the subclass sets its content itself.
        if (getResourceId() != 0) {
            setContentView(getResourceId())
        }
        supportActionBar?.hide()
    }

    override fun onDestroy() {
        // Cancels the MainScope job, stopping every coroutine started through this activity before
        // the base teardown runs.
        cancel()
        super.onDestroy()
    }

    /**
     * Runs once the whole onCreate chain is done, so a subclass has set its content (and binding)
     * before initData and then initEvent run.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initData()
        initEvent()
        // lazyData runs 300 ms after onPostCreate, once initData and initEvent have returned.
        delayedLoad(this::lazyData)
    }

    /**
     * post延时执行
     */
    fun delayedPost(delayed: Long = 100L, block: () -> Unit) = delayedLoad(block, delayed)

    /**
     * 延时加载，页面已结束则不执行
     */
    private fun delayedLoad(block: () -> Unit, delayed: Long = 300L) {
        handler.postDelayed({
            // Delayed blocks from delayedLoad and delayedPost are dropped if the activity is
            // finishing when they fire.
            if (isFinishing) return@postDelayed
            block()
        }, delayed)
    }

    /**
     * 添加碎片
     */
    fun addFragment(fragment: Fragment, rId: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(rId, fragment)
        // Allowing state loss lets add, replace and remove run after onSaveInstanceState without
        // throwing, though the change may be lost on restore.
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * 替换碎片
     */
    fun replaceFragment(fragment: Fragment, rId: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(rId, fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * 删除碎片
     */
    fun removeFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.remove(fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    /**
     * 显示碎片
     */
    fun showFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.show(fragment)
        // Unlike add, replace and remove, show and hide use commit(), which throws if called after
        // the state has been saved.
        beginTransaction.commit()
    }

    /**
     * 隐藏碎片
     */
    fun hideFragment(fragment: Fragment) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.hide(fragment)
        beginTransaction.commit()
    }

    /**
     * 可设置状态栏颜色和图标颜色
     * @param color 状态栏颜色
     */
    fun setStatusBar(isDark: Boolean, @ColorInt color: Int) {
        StatusBarUtils.setStatusBar(this, isDark, color)
    }

    /**
     * 设置透明状态栏
     */
    protected fun setStatusBarTransparent(isDark: Boolean) {
        setStatusBar(isDark, Color.TRANSPARENT)
    }

    /**
     * 以状态栏高度设置视图顶部内边距
     */
    protected fun setTopPadding(view: View) {
        // Overwrites all four paddings: left, right and bottom become 0 and only the top gets the
        // status bar height.
        view.setPadding(
            0, StatusBarUtils.getStatusBarHeight(this), 0, 0
        )
    }

    /**
     * 设置公共头部标题
     */
    protected fun setTitle(msg: String) {
        // Both header views are looked up as nullable, so a layout without the common title bar is
        // skipped silently.
        val targetView = findViewById<TextView?>(R.id.common_top_title_tv)
        targetView?.text = msg
        val backView = findViewById<ImageView?>(R.id.common_top_back_iv)
        backView?.apply {
            setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 吐丝 String
     */
    fun Activity.mToast(msg: String) {
        // runUI posts through runOnUiThread, so toasts can be requested from a background thread.
        runUI { CustomToast.showMsg(applicationContext, msg) }
    }

    /**
     * 吐丝 Int
     */
    fun Activity.mToast(stringId: Int) {
        runUI { CustomToast.showMsg(applicationContext, stringId) }
    }

    /**
     * The member extension compiles to mToast(Activity, String), the same signature as this
     * function, so one of them must be renamed; the String and Int overloads can share mToastOn
     * because their parameter types differ.
     */
    @JvmName("mToastOn")
    fun mToast(activity: Activity, msg: String) = activity.mToast(msg)

    @JvmName("mToastOn")
    fun mToast(activity: Activity, stringId: Int) = activity.mToast(stringId)

    /**
     * UI中执行
     */
    fun runUI(voidFun: () -> Unit) = runOnUiThread { voidFun() }

    /**
     * 使用handler延迟执行
     */
    fun handlerPost(block: () -> Unit, delayed: Long = 500L) {
        // Unlike delayedPost, this does not check isFinishing, so the block runs even after the
        // activity has started finishing.
        handler.postDelayed({ block() }, delayed)
    }

    /**
     * 获取ViewModelProvider实例
     */
    protected fun getActivityViewModelProvider(activity: AppCompatActivity): ViewModelProvider {
        // The provider is scoped to the given activity, so anything asking it for the same
        // ViewModel class gets one shared instance.
        return ViewModelProvider(activity, activity.defaultViewModelProviderFactory)
    }

}
