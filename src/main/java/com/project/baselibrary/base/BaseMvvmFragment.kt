/*
 * Base fragment that inflates its layout into a view binding, gets the app-wide ShareViewModel,
 * and owns one loading dialog whose calls are posted to the host activity's UI thread. onAttach
 * stores the host activity, onCreate then reaches BaseApplication through it, and onCreateView
 * builds the binding. onDestroy cancels both coroutine scopes, then runs the fragment teardown,
 * and destroys the dialog last.
 */
package com.project.baselibrary.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.project.baselibrary.vm.ShareViewModel
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.componentlibrary.base.CompBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Coroutines launched on mainScope are cancelled in onDestroy. The MainScope() delegate behind
 * this class's own CoroutineScope is cancelled there as well.
 */
abstract class BaseMvvmFragment<Binding : ViewBinding?> : CompBaseFragment(), CoroutineScope by MainScope() {

    var shareViewModel: ShareViewModel? = null
    private var appActivity: AppCompatActivity? = null
    /**
     * Built on first use from requireContext(), so the first dialog call must happen while the
     * fragment is attached.
     */
    private val dialog by lazy { DialogLoading(requireContext()) }

    // backing field for the lazily created scope, cancelled in onDestroy
    private var scope: CoroutineScope? = null
    /**
     * Creates a MainScope on the first read and stores it in scope, so every later read returns
     * the same instance until onDestroy cancels it.
     */
    val mainScope: CoroutineScope
        get() = scope ?: MainScope().also { scope = it }

    var binding: Binding? = null
        protected set

    abstract fun bindView(view: View): Binding

    open fun showLoading() {
        // Going through runOnUiThread lets callers show the dialog from any thread; when the
        // fragment has no activity the call is dropped.
        activity?.runOnUiThread { dialog.show() }
    }

    open fun closeLoading() {
        activity?.runOnUiThread { dialog.dismiss() }
    }

    @Suppress("SameParameterValue")
    fun setCancel(cancel: Boolean) {
        activity?.runOnUiThread { dialog.setCancel(cancel) }
    }

    private fun onDestroyDialog() {
        activity?.runOnUiThread { dialog.onDestroy() }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        shareViewModel = getAppViewModelProvider()[ShareViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with a null parent, so the root view's layout_* attributes have no container to
        // resolve against.
        val binding = bindView(inflater.inflate(getResourceId(), null))
        this.binding = binding
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appActivity = context as AppCompatActivity?
    }

    override fun initEvent() {}
    override fun lazyData() {}

    protected fun getAppViewModelProvider(): ViewModelProvider {
        val application = appActivity?.applicationContext as BaseApplication
        return application.getAppViewModelProvider(requireActivity())
    }

    @Suppress("SameParameterValue")
    protected fun getFragmentViewModelProvider(fragment: Fragment): ViewModelProvider {
        return ViewModelProvider(fragment, fragment.defaultViewModelProviderFactory)
    }

    override fun onDestroy() {
        // Cancels mainScope and delegate scope coroutines before the fragment's own teardown.
        scope?.cancel()
        cancel()
        super.onDestroy()
        onDestroyDialog()
    }

}
