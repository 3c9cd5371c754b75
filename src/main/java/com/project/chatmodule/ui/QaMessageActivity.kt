/*
 * Shows the bundled help page chat_qa.html from the app's assets in a WebView. onCreate binds the
 * layout, initData configures the WebView and loads the page, and initEvent makes the top-left
 * icon close the screen.
 */
package com.project.chatmodule.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ChatQaActivityBinding
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick

class QaMessageActivity : CompBaseActivity() {

    /**
     * Assigned in onCreate, and initData reads it, so initData must not run before that
     * assignment.
     */
    private lateinit var binding:ChatQaActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.chat_qa_activity)
    }

    override fun lazyData() {

    }


    override fun initData() {
        var webview=binding.webview
        initWebViewSetting(webview)
        binding.webview.loadUrl("file:///"+"//android_asset/chat_qa.html")
    }

    override fun getResourceId(): Int = 0
    override val isSetStatus: Boolean get() = true
    override fun initEvent() {
        // This view is found by id instead of through binding, so it must exist in the inflated
        // content.
        findViewById<View>(R.id.top_color_left_iv).viewOnClick {
            finish()
        }
    }

    /**
     * Every setting is applied before initData calls loadUrl, so the first load already runs with
     * JavaScript, DOM storage and no caching.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting(view: WebView) {
        view.webViewClient=WebViewClient()
        view.webChromeClient=WebChromeClient()
        view.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // With useWideViewPort below, the page is laid out at its viewport width and then zoomed
        // out to fit the screen.
        view.settings.loadWithOverviewMode = true
        // 大多数网站是屏幕宽度内容少，难以看的清。。
        view.settings.useWideViewPort = true
        // 图片
        view.settings.loadsImagesAutomatically = true
        // 滚动条
        view.isVerticalScrollBarEnabled = false
        // 页面不支持缩放
        view.settings.setSupportZoom(false)
        // JavaScript执行
        view.settings.javaScriptEnabled = true
        // Lets scripts call window.open without a user gesture.
        view.settings.javaScriptCanOpenWindowsAutomatically = true
        // 支持插件
        view.settings.pluginState = WebSettings.PluginState.ON
        // 不显示webview缩放按钮
        view.settings.builtInZoomControls = false
        // DOM存储
        view.settings.domStorageEnabled = true
        // 支持多窗口
        view.settings.setSupportMultipleWindows(true)
        // 不使用缓存
        view.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 默认编码
        view.settings.defaultTextEncodingName = "UTF-8"
    }



}
