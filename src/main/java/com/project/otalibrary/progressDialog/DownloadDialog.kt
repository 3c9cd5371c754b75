/*
 * Shows a centered, borderless dialog with progress for an app download run by the Aria library.
 * show registers the dialog with Aria, and dismiss stops every task and unregisters it, so
 * registration lasts only while the dialog is open. Progress callbacks update the percent text and
 * the bar. Completion starts the APK install and failure shows a message, and both then close the
 * dialog.
 */
package com.project.otalibrary.progressDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.project.componentlibrary.event.viewOnClick
import com.project.otalibrary.R
import com.project.otalibrary.manager.BaseUpdater

class DownloadDialog(context: Context) : Dialog(context) {

    private val hostContext: Context = context

    private lateinit var percent: TextView
    private lateinit var process: ProgressBar
    /**
     * Last percent shown; it starts at -1 so the first callback, even at 0, always updates the
     * views.
     */
    private var record = -1


    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.download_dialog, null))
        setCancelable(true)//能用back、menu按键取消
        setCanceledOnTouchOutside(false)
        val dialogWindow: Window? = window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.let {
            it.gravity = Gravity.CENTER//显示居中
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT//设置高度
            it.width = ViewGroup.LayoutParams.WRAP_CONTENT//设置宽度
        }
        dialogWindow?.attributes = lp
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//主要是这一条 可以去除Window给我们留的边距
        percent = findViewById(R.id.percent)
        process = findViewById(R.id.progressBar)
        val close: ImageView = findViewById(R.id.close)
        // The close button goes through the overridden dismiss, so it also stops every download of
        // this Aria receiver.
        close.viewOnClick {
            dismiss()
        }
    }


    override fun show() {
        super.show()
        Aria.download(this).register()
    }

    override fun dismiss() {
        super.dismiss()
        Aria.download(this).stopAllTask()
        Aria.download(this).unRegister()
    }

    fun running(task: DownloadTask) {
        val percent: Int = task.percent
        // Repeated callbacks with the same value are ignored, e.g. 42 then 42 updates the views
        // only once.
        if (percent == record) {
            return
        }
        Log.d("", "下载了。。。$percent")
        this.percent.setText("$percent%")
        process.setProgress(percent)
        record = percent
    }

    fun taskComplete(task: DownloadTask) {
        Log.d("", "下载完成")

        // Clears the finished tasks from Aria before the install starts.
        Aria.download(this).removeAllTask(false)
        this.percent.setText("100%")

        hostContext?.let {
            Toast.makeText(
                    it, R.string.dialog_app_install,
                    Toast.LENGTH_LONG
            ).show()
            // Installs from the path BaseUpdater.getAppApkPath returns for this context.
            AppUtils.installApp(BaseUpdater.getAppApkPath(it))
        }

        dismiss()
    }

    fun onTaskFail(task: DownloadTask?, e: Exception?) {
        Log.d("", "下载失败")
        hostContext?.let {
            Toast.makeText(
                    it, R.string.dialog_app_download_fail,
                    Toast.LENGTH_LONG
            ).show()
        }
        // Failure ends the same way as success: the dialog closes, which stops and unregisters all
        // tasks.
        dismiss()
    }
}
