package com.project.baselibrary.base

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.project.commonlibrary.api.ApiManager
import kotlinx.coroutines.cancel

abstract class BaseMvpActivity<Presenter> : BaseActivity() {



    /**
     * The listed server values select the Gpt presenter, "0" the old one; any other value leaves
     * presenter null.
     */
    private fun createPresenter() {
        when (ApiManager.server) {
            "54u0haaf5wm", "p72f892q1lv", "T_54u0haaf5wm", "T_p72f892q1lv", "fy5rthx8c8o" -> {
                presenter = getGptPresenter()
            }

            "0" -> {
                presenter = getOldPresenter()
            }
        }
    }

    abstract fun getOldPresenter(): Presenter
    abstract fun getGptPresenter(): Presenter

    var presenter: Presenter? = null
        protected set

    /**
     * Null messages are ignored.
     */
    fun showToast(msg: String?) {
        if (msg != null) mToast(this, msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarTransparent(true)
    }


    /**
     * presenter stays null until this inflation callback runs, and each call replaces it with a
     * new one.
     */
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        createPresenter()
        return super.onCreateView(parent, name, context, attrs)
    }

    /**
     * Runs after super.onDestroy(), so the base scope is already cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancel()

    }
}
