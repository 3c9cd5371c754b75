/*
 * Receives a file path in the "filePath" extra, turns that file into a content URI through the
 * app's FileProvider and offers it to other apps in a system share chooser. It then finishes at
 * once, so the activity itself never stays on screen.
 */
package com.project.chatmodule.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.R
import com.project.chatmodule.databinding.ActivityWordBinding
import com.project.componentlibrary.base.CompBaseActivity
import java.io.File

class ChatFileShareActivity :CompBaseActivity() {
    private var binding: ActivityWordBinding?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_word)
        showWord()
    }

    private fun showWord(){

        val filePath = intent.getStringExtra("filePath")
        LogUtils.d("分享文件："+  filePath)
        // With no path nothing is shared, but the activity still closes.
        if (filePath!=null) share(this, filePath, packageName)
        finish()

    }
    /**
     * 文件分享
     * @param path 文件路径
     * @param packageName 应用包名
     * */
    private fun share(context: Context, path: String, packageName: String) {
        val file = File(path)
        var uri: Uri? = null
        try {
            // The authority must match a provider declared as "<packageName>.provider". A file
            // outside that provider's configured paths throws IllegalArgumentException, which is
            // logged and leaves uri null, so no chooser opens.
            uri = FileProvider.getUriForFile(context, "$packageName.provider", file)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            LogUtils.e("文件分享失败: $file")
        }

        if (null != uri) {
            var intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM,uri)
            // A wildcard MIME type lets the chooser list any app that accepts application content.
            intent.type = "application/*"
            startActivity(Intent.createChooser(intent, "文件分享"))
        }
    }
    override fun getResourceId(): Int {
        return 0
    }

    override fun initEvent() {

    }

    override fun initData() {

    }

    override fun lazyData() {

    }

}
