/*
 * Shows a web page in a WebView that lives only between resume and stop. onResume creates the
 * WebView, adds it to fragment_container and loads url with a timestamp query. onStop tears it
 * down, so the next resume builds a fresh one. The WebView is built on a MutableContextWrapper
 * whose base context is this activity. recycleWebView resets that base before destroyWebView
 * detaches, clears and destroys the view and nulls the field.
 */
package com.project.componentlibrary.webview

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.project.componentlibrary.R
import java.lang.ref.WeakReference

class ClauseActivity(private val title: String, private val url: String) : FragmentActivity() {

    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_webview)
        initData()
    }

    fun initData() {
        setTitle(title)
        // When called from onCreate, webView is still null, so this call does nothing until
        // onResume creates it.
        webView?.clearCache(true)
    }

    protected override fun onResume() {
        super.onResume()
        if (webView == null) { // the first resume, or onStop destroyed it
            webView = acquireWebView()
            findViewById<ViewGroup>(R.id.fragment_container).addView(webView)
        }
        if (url.isNotEmpty()) {
            webView?.clearCache(true)
            // Appending the current millis as ts gives each resume a distinct URL, alongside
            // clearing the cache.
            val loadUrl = "$url?ts=${System.currentTimeMillis()}"
            webView?.loadUrl(loadUrl)
        }
    }

    override fun onStop() {
        super.onStop()
        recycleWebView()
    }
    /**
     * 创建一个以MutableContextWrapper为Context的WebView
     */
    private fun acquireWebView(): WebView {
        val context: Context = WeakReference(MutableContextWrapper(this)).get()!!
        val view = WebView(context)
        (view.context as MutableContextWrapper).baseContext = this
        return view
    }

    /**
     * 将WebView中的Context设置回当前Activity并销毁WebView
     */
    private fun recycleWebView() {
        webView?.let {
            (webView?.context as MutableContextWrapper).baseContext = this
        }

        destroyWebView()
    }

    private fun destroyWebView() {
        try {
            webView?.also {
                val parent: ViewParent? = it.parent
                val viewGroup = parent as ViewGroup
                viewGroup.removeView(it)
                it.setOnTouchListener(null)
                it.setOnKeyListener(null);
                it.setOnFocusChangeListener(null)
                it.webChromeClient = null
                it.loadUrl("about:blank")
                it.onPause()
                it.removeAllViews()
                it.destroyDrawingCache()
                it.destroy()
            }
            // Nulling the field is what makes onResume build and attach a new WebView; if any step
            // above throws, the field stays set.
            webView = null
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onDestroy() {
        System.gc()
        super.onDestroy()
    }
}
