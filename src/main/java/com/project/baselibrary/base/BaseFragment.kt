/*
 * Base fragment with a loading dialog, two coroutine scopes and an app-scoped ShareViewModel
 * fetched in onCreate. Dialog calls are posted to the host activity's UI thread and do nothing
 * while detached. The host is stored in onAttach and used to reach BaseApplication, whose provider
 * gives the shared view model. getFragmentViewModelProvider instead scopes models to a given
 * fragment.
 */
package com.project.baselibrary.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.project.baselibrary.vm.ShareViewModel
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.componentlibrary.base.CompBaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * The delegated MainScope is separate from the one returned by getMainScope; onDestroy cancels
 * both.
 */
abstract class BaseFragment : CompBaseFragment(), CoroutineScope by MainScope() {
    override fun initEvent() {
    }

    override fun lazyData() {
    }

    var shareViewModel: ShareViewModel? = null

    /**
     * requireContext throws if the dialog is first touched while the fragment is detached.
     */
    private val loadingDialog: DialogLoading by lazy{ DialogLoading(requireContext())}
    private fun getDialog()=loadingDialog


    open fun showLoading() {
        getActivity()?.runOnUiThread {
            getDialog().show()
        }
    }

    open fun closeLoading() {
        getActivity()?.runOnUiThread {
            getDialog().dismiss()
        }
    }
    fun setCancel(boolean: Boolean) {
        getActivity()?.runOnUiThread {
            getDialog().setCancel(boolean)
        }
    }
    private fun onDestroyDialog() {
        getActivity()?.runOnUiThread {
            getDialog().onDestroy()
        }
    }
    private var scope: CoroutineScope? = null
    fun getMainScope(): CoroutineScope {
        if (scope == null) {
            scope = MainScope()
        }
        return scope!!
    }
    // Read as a property too.
    val mainScope: CoroutineScope @JvmName("mainScope") get() = getMainScope()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareViewModel = getAppViewModelProvider().get(ShareViewModel::class.java)


    }


    private var activity: AppCompatActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws ClassCastException.
        this.activity = context as AppCompatActivity
    }


    protected fun getAppViewModelProvider(): ViewModelProvider {

        return (activity?.applicationContext as BaseApplication)
            .getAppViewModelProvider(requireActivity())
    }


    /**
     * Unlike getAppViewModelProvider, models here live in the given fragment's own store and are
     * made with its default factory.
     */
    protected fun getFragmentViewModelProvider(fragment: Fragment):ViewModelProvider{
        return ViewModelProvider(
            fragment,
            fragment.defaultViewModelProviderFactory
        )
    }

    /**
     * Cancels the lazy scope if it was made, then the delegated one; the dialog teardown is posted
     * after super.onDestroy.
     */
    override fun onDestroy() {
        scope?.cancel()
        cancel()
        super.onDestroy()
        onDestroyDialog()
    }



}
