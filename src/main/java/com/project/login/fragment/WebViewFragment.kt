/*
 * Shows a page in a WebView that is built in code rather than in the layout, and places it in
 * fragmentContainer. The WebView is created in initData and destroyed on every onStop, then built
 * again in onResume before the URL loads with a timestamp added. Each WebView gets a
 * MutableContextWrapper, so its base context can be set to the activity while in use and switched
 * back to the fragment's context before it is destroyed.
 */
package com.project.login.fragment

import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.os.bundleOf

import com.project.baselibrary.base.BaseFragment
import com.project.login.R
import com.project.login.databinding.UserFragmentClauseBinding

import java.lang.ref.WeakReference

class WebViewFragment() :BaseFragment(){
    // Kept in the arguments, so a fragment that the system re-creates has them again.
    constructor(url: String, title: String) : this() {
        arguments = bundleOf("url" to url, "title" to title)
    }
    /**
     * Both getters read the arguments on each access, and the !! throws if the key is missing.
     */
    private val url get() = requireArguments().getString("url")!!
    private val title get() = requireArguments().getString("title")!!
    private var binding: UserFragmentClauseBinding? = null
    private var webView: WebView? = null
    override fun getResourceId(): Int {
        // Returns 0 because onCreateView inflates user_fragment_clause itself.
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = UserFragmentClauseBinding.bind(inflater.inflate(R.layout.user_fragment_clause,container,false))
        return binding?.root
    }

    override fun initData() {
        setTitle(title)
        setTopPadding(binding?.topRl!!)
        webView = acquireWebView()
        binding?.fragmentContainer?.addView(webView)
        webView?.clearCache(true)
    }

    override fun onResume() {
        super.onResume()
        if (webView == null) { // onStop destroyed it
            webView = acquireWebView()
            binding?.fragmentContainer?.addView(webView)
        }
        // Appending ?ts= plus the current milliseconds makes each load request a different URL.
        if(url.isNotEmpty()){
            webView?.apply {
                clearCache(true)//清理缓存
                loadUrl("${this@WebViewFragment.url}?ts=${System.currentTimeMillis()}")
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The WebView is destroyed on every stop; onResume makes a new one.
        recycleWebView()
    }
    /*获取 WebView*/
    private fun acquireWebView(): WebView {
        // The wrapper lets the WebView's base context be swapped after construction.
        val context: MutableContextWrapper = MutableContextWrapper(requireContext())
        val weakReference: WeakReference<MutableContextWrapper> = WeakReference(context)
        val web = WebView(weakReference.get()!!)
        (web.context as MutableContextWrapper).baseContext = requireActivity()
        return web
    }

    /*回收 WebView*/
    private fun recycleWebView(){
        (webView?.context as MutableContextWrapper?)?.baseContext = requireContext()
        // The base context was already switched back to requireContext(), so destroyWebView runs
        // without the activity as base.
        destroyWebView()
    }

    /*释放 WebView*/
    fun destroyWebView() {
        // Any throwable is printed and swallowed; the parent cast requires the WebView to still be
        // attached.
        try {
            webView?.apply {
                val tag = this.parent as ViewGroup
                tag.removeView(this)
                this.setOnTouchListener(null)
                this.setOnKeyListener(null)
                this.onFocusChangeListener = null
                this.webChromeClient = null
                // Loading a blank page before pause and destroy stops the current page's content.
                this.loadUrl("about:blank")
                this.onPause()
                this.removeAllViews()
                this.destroyDrawingCache()
                this.destroy()
            }
            // Clearing the field is what tells onResume to build a new WebView.
            webView = null
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
