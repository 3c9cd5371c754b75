/*
 * Base activity adding a loading dialog, a lazily made coroutine scope and a ShareViewModel. The
 * view model is taken in onCreate from the application-wide provider, so every activity gets the
 * same instance. The scope exists only after getMainScope is first called, and onDestroy cancels
 * it.
 */
package com.project.baselibrary.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.project.baselibrary.vm.ShareViewModel
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.componentlibrary.base.CompBaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseActivity : CompBaseActivity() {

    override fun initEvent() {
    }

    override fun lazyData() {
    }

    var shareViewModel: ShareViewModel? = null
        /**
         * Renamed on the JVM so it doesn't clash with getShareViewModel(), which returns the same
         * field.
         */
        @JvmName("shareViewModel") get
    fun getShareViewModel() = shareViewModel

    private val dialog: DialogLoading by lazy { DialogLoading(this) }
    open fun showLoading() {
        dialog.show()
    }

    open fun closeLoading() {
        dialog.dismiss()
    }

    private var mainScope: CoroutineScope? = null
    fun getMainScope(): CoroutineScope {
        if (mainScope == null) {
            mainScope = MainScope()
        }
        return mainScope!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareViewModel = getAppViewModelProvider().get(ShareViewModel::class.java)
    }

    protected fun getAppViewModelProvider(): ViewModelProvider {

        return (this.applicationContext as BaseApplication)
            .getAppViewModelProvider(this)
    }

    override fun onDestroy() {
        // The safe call means a scope that was never requested is not created just to cancel it.
        mainScope?.cancel()
        super.onDestroy()

    }



}
