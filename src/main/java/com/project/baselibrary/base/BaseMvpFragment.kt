/*
 * Fragment base pairing a presenter with a ViewBinding. onCreateView picks the presenter from
 * ApiManager.server the same way as the activity base and attaches it. It then inflates
 * getResourceId(), binds the view via bindView and calls bindData. onDestroy detaches the
 * presenter before the parent cancels its scopes.
 */
package com.project.baselibrary.base

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.project.commonlibrary.api.ApiManager

abstract class BaseMvpFragment<Presenter : IBasePresenter, Binding : ViewBinding?> : BaseFragment() {
    var binding: Binding? = null
        protected set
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

    abstract fun getOldPresenter(): Presenter?
    abstract fun getGptPresenter(): Presenter?

    var presenter: Presenter? = null
        @JvmName("presenterValue") get
        protected set
    fun getPresenter() = presenter

    abstract fun bindView(view: View): Binding?


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The presenter is made and attached before bindData, initData and initEvent can use it.
        if (presenter == null) {
            // Skipped when the view is recreated, so an existing presenter is not made or attached
            // again.
            createPresenter()
            presenter?.onAttach()
        }
        // With a null parent, the layout root's layout_* attributes are not applied from a
        // container.
        val view = inflater.inflate(getResourceId(), null)
        binding = bindView(view)
        bindData()
        // Null if bindView returns null.
        return binding?.root
    }

    protected open fun bindData() {}


    private val handler by lazy { Handler() }
    /**
     * The Handler is made on the first call's thread and uses its Looper; block runs there after
     * longDelayed ms, 500 by default.
     */
    fun postDelayed(block: () -> Unit, longDelayed: Long = 500) {
        handler.postDelayed({ block() }, longDelayed)
    }

    override fun onDestroy() {
        presenter?.onDetach()
        super.onDestroy()
    }

}
