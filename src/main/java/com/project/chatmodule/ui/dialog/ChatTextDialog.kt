/*
 * Shows a question title and its answer full screen over a transparent background. Its buttons
 * close the dialog, save the answer to a document file, copy it, or show a not-supported toast for
 * sharing. Call setData after construction to fill both texts and the id used to build the save
 * path. Saving runs in a main-thread coroutine scope, and dismiss cancels that scope.
 */
package com.project.chatmodule.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.project.chatmodule.R
import com.project.chatmodule.manager.DocumentManager
import com.project.commonlibrary.utils.ToastUtil
import com.project.componentlibrary.event.viewOnClick
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ChatTextDialog(context: Context): Dialog(context) {

  private val mainScope = MainScope()
  private var title: TextView? = null
  private var detail: TextView? = null

  private var uniqueId = ""

  init {
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_text_detail, null)
    setContentView(view)
    setCancelable(true)
    // Back still cancels the dialog because it is cancelable, but taps outside it do not.
    setCanceledOnTouchOutside(false)

    // The edited attributes take effect only when they are assigned back to the window below.
    val params = window?.attributes
    params?.gravity = Gravity.CENTER
    params?.height = WindowManager.LayoutParams.MATCH_PARENT
    params?.width = WindowManager.LayoutParams.MATCH_PARENT
    window?.attributes = params
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    title = findViewById(R.id.detail_title)
    detail = findViewById(R.id.chat_detail)

    findViewById<View>(R.id.close).viewOnClick { dismiss() }
    // 保存
    findViewById<View>(R.id.dialog_text_save).viewOnClick {
      mainScope.launch {
        // Both texts are read when the button is tapped, so they reflect the latest setData call.
        val content = detail!!.text.toString()
        val path = DocumentManager.filePath(context, uniqueId, title!!.text.toString())
        DocumentManager.saveWord(content, path)

        // This runs after saveWord in the same coroutine, so it appears only once saveWord returns
        // without throwing.
        ToastUtil.show(context, context.getString(R.string.save_text))
      }
    }
    // 复制
    findViewById<View>(R.id.dialog_text_copy).viewOnClick {
      detail?.text?.let {
        DocumentManager.copy(context, it.toString())
        ToastUtil.show(context, context.getString(R.string.copy_success))
      }
    }
    // 分享
    findViewById<View>(R.id.dialog_text_share).viewOnClick {
      ToastUtil.show(context, "暂不支持")
    }
  }

  fun setData(text: String, answer: String, id: String) {
    title?.text = text
    detail?.text = answer

    // 内容少 中间展示
    if(detail!!.text.length < 30) {
      // For example, a 12-character answer is centered, while one of 30 or more characters keeps
      // the layout's own gravity.
      detail?.gravity = Gravity.CENTER
    }
    this.uniqueId = id
  }

  override fun dismiss() {
    // Cancelling here stops a save that is still running when the dialog closes.
    mainScope.cancel()
    super.dismiss()
  }
}
