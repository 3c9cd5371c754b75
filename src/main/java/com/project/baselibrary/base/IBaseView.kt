/*
 * Contract a view offers its presenter: a context, an RxLifecycle provider for binding requests to
 * the host, and loading and toast display.
 */
package com.project.baselibrary.base

import android.content.Context
import com.trello.rxlifecycle4.LifecycleProvider

interface IBaseView {

    /**
     * 上下文类
     */
    fun getViewContext(): Context?

    /**
     * 获取与宿主绑定的LifecycleProvider
     *
     * @return LifecycleProvider
     */
    fun getLifecycleProvider(): LifecycleProvider<*>

    /**
     * 显示loading
     */
    fun showLoading()

    /**
     * 关闭loading
     */
    fun closeLoading()

    /**
     * 显示toast
     */
    fun showToast(msg: String?)
}
