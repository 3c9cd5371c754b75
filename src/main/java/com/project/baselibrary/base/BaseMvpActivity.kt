/*
 * Base activity that chooses its presenter in onCreate from ApiManager.server, attaches it, and
 * detaches it in onDestroy. Attach and detach run only when the presenter implements
 * IBasePresenter.
 */
package com.project.baselibrary.base

import android.os.Bundle
import com.project.commonlibrary.api.ApiManager
import kotlinx.coroutines.cancel

abstract class BaseMvpActivity<Presenter> : BaseActivity() {



    private fun createPresenter() {
        // Listed server values pick getGptPresenter and "0" picks getOldPresenter; any other value
        // leaves presenter null.
        when (ApiManager.server) {
            "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                presenter = getGptPresenter()
            }

            "0" -> {
                presenter = getOldPresenter()
            }
        }
    }

    abstract fun getOldPresenter(): Presenter?
    abstract fun getGptPresenter(): Presenter?

    var presenter: Presenter? = null
        /**
         * Renamed on the JVM so it doesn't clash with getPresenter().
         */
        @JvmName("presenterValue") get
        protected set
    fun getPresenter() = presenter

    fun showToast(msg: String?) {
        // Null messages are ignored.
        if (msg != null) mToast(this, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarTransparent(true)
        // Made and attached once, before initData runs (after the whole onCreate chain).
        createPresenter()
        (presenter as? IBasePresenter)?.onAttach()
    }

    override fun onDestroy() {
        (presenter as? IBasePresenter)?.onDetach()
        super.onDestroy()
        cancel()

    }
}
