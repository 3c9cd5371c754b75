/*
 * Renders a chat question-and-answer row in a multi-type list and handles taps on its answer text,
 * document card, copy, share and convert buttons. convert fills the row from a ChatsBean, builds
 * the answer through DocumentManager.append and shows a document card when the question mentions
 * "word" or 文档. onChildClick rebuilds the same content and title, then opens a text dialog,
 * converts or saves a Word file in a Main-dispatcher coroutine, or routes to the document and
 * share screens through ARouter. A single filePath field, shared by all rows, holds the last
 * converted document path and is what jump sends on.
 */
package com.project.chatmodule.adapterprovider

import android.content.Context
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.model.ChatModel.ChatsBean
import com.project.chatmodule.ui.dialog.ChatTextDialog
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.ImageUtil
import com.project.commonlibrary.utils.LoadingUtil
import com.project.thirdloginlib.concrete.SharingDialog
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  文件名称： TextItemProvider
 *  文件描述： 问答列表条目
 */
class TextItemProvider: BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

    //点击 ID
    init {
        // Registers these ids with the adapter so their taps reach onChildClick; text2_word is a
        // ViewStub until showWordView inflates it.
        addChildClickViewIds(R.id.text2_answer, R.id.text2_word, R.id.text2_copy, R.id.text2_share,
                             R.id.text2_convert)
    }

    /**
     * Built lazily by getChatTextDialog and reused for every row.
     */
    private var chatTextDialog: ChatTextDialog? = null
    private var sharingDialog: SharingDialog? = null
    /**
     * Built with the first context passed to getLoading; later calls reuse it whatever context
     * they pass.
     */
    private var loading: DialogLoading? = null
    /**
     * Main dispatcher, so coroutine bodies can show dialogs and toasts directly.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Empty until a conversion succeeds; not tied to any one row.
     */
    private var filePath: String = ""

    init {
        coroutineScope = CoroutineScope(Dispatchers.Main)
    }

    /**
     * Returns null while the provider has no context, so callers using ?. then do nothing.
     */
    private fun getChatTextDialog(): ChatTextDialog? {
        if (chatTextDialog == null) {
            chatTextDialog = context?.let { ChatTextDialog(it) }
        }
        return chatTextDialog
    }

    //当前item类型标识
    override val itemViewType: Int
        get() = 1

    //当前item布局
    override val layoutId: Int
        get() = R.layout.chat_conversation_two

    //处理条目数据 添加到条目布局展示
    override fun convert(helper: BaseViewHolder, item: ChatsBean) {
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.avatar).setImageByBitmap(R.mipmap.ic_sex_man) }
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.answerAvatar).setImageByBitmap(R.mipmap.ic_default_portrait) }
        helper.setText(R.id.text2_time, DateUtils.formatTime(context, item.createdTime))
        helper.setText(R.id.text2_ask, item.ask)
        val content = DocumentManager.append(item)
        val textView = helper.getView<TextView>(R.id.text2_answer)
        // The list shows at most three lines; the full text appears in the dialog on tap.
        textView.maxLines = 3
        textView.text = content
        val answering = helper.getView<TextView>(R.id.answering)
        // The answering indicator is always hidden for this item type.
        answering.visibility = View.GONE

        //是否是文档
        val ask = item.ask
        // Example: "Write a WORD report" lowercases to contain "word" and gives true; "生成文档"
        // matches 文档.
        val auto = ask.lowercase(Locale.ROOT).contains("word") || ask.contains("文档")
        showWordView(helper, item, content, auto)
    }

    private fun showWordView(
        helper: BaseViewHolder,
        item: ChatsBean,
        content: String,
        isWord: Boolean
    ) {
        // Recycled holders may already show the card, so the else branch hides it explicitly.
        if (isWord) {
            // The adapter's child click was set on the stub, so the inflated card takes it on (listener set on every bind)
            helper.getViewOrNull<ViewStub>(R.id.text2_word)?.takeIf { it.parent != null }?.inflate()
            helper.itemView.findViewById<View>(R.id.text2_word)?.apply {
                visibility = View.VISIBLE
                // Forwards to onChildClick with the holder's current position.
                setOnClickListener { onChildClick(helper, it, item, helper.bindingAdapterPosition) }
            }
            val title = DocumentManager.getTitle(content)
            // Example: title "Report" is shown as "Report.docx".
            helper.setText(R.id.text2_word_title, "$title.docx")
        } else {
            helper.itemView.findViewById<View>(R.id.text2_word)?.visibility = View.GONE
        }
    }

    //条目中每个子 view的点击事件
    override fun onChildClick(helper: BaseViewHolder, view: View, data: ChatsBean, position: Int) {
        // Content and title are rebuilt the same way as in convert, so they match what the row
        // shows.
        super.onChildClick(helper, view, data, position)
        val content = DocumentManager.append(data)
        val title = DocumentManager.getTitle(content)
        LogUtils.d("标题: $title ")
        when (view.id) {
            R.id.text2_answer -> {//条目整体
                getChatTextDialog()?.setData(title, content, data.uniqueId)
                getChatTextDialog()?.show()
            }
            R.id.text2_word -> { //word
                // filePath is one field for the whole provider, not one per item. Conversion runs
                // unless it already holds this answer's document; then the tap goes straight to
                // jump() with the stored path.
                val path = DocumentManager.filePath(view.context, data.uniqueId, title)
                // Conversion is skipped only when the shared field already equals this row's path.
                if (filePath != path) {
                    coroutineScope?.launch(CoroutineExceptionCapture.exceptionHandler) {
                        LoadingUtil.show(view.context)
                        // finally dismisses the loading view even if convert2Word throws; the
                        // exception then goes to the handler and filePath stays unchanged.
                        val file = try {
                            DocumentManager.convert2Word(content, title, path).also { delay(1000) }
                        } finally {
                            LoadingUtil.dismiss()
                        }
                        if (file != null) {
                            // Set before jump, because jump reads the field, not a parameter.
                            filePath = path
                            jump(title, content)
                        } else {
                            // A null result means conversion failed.
                            Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    jump(title, content)
                }
            }
            R.id.text2_copy -> { //复制
                DocumentManager.copy(view.context, content )
                Toast.makeText(view.context, R.string.copy_success, Toast.LENGTH_SHORT).show()
            }
            R.id.text2_share -> { //分享
                // Reuses a file already at this row's path instead of saving again; the local
                // filePath shadows the field, so sharing never updates it.
                coroutineScope?.launch(CoroutineExceptionCapture.exceptionHandler) {
                    val filePath = DocumentManager.filePath(view.context, data.uniqueId, title)
                    val exists = File(filePath).exists()
                    if (exists) {
                        shareFile(filePath)
                        return@launch
                    }
                    getLoading(view.context)?.show()
                    DocumentManager.saveWord(content, filePath)
                    // Keeps the loading view up for one second after saving before the share
                    // screen opens.
                    delay(1000)
                    getLoading(view.context)?.dismiss()
                    shareFile(filePath)
                }
            }
            // Converts even if a file already exists; on success the card is shown on this holder
            // even when the question did not mention a document.
            R.id.text2_convert -> { //生成 word 并显示
                coroutineScope?.launch(CoroutineExceptionCapture.exceptionHandler) {
                    getLoading(view.context)?.show()
                    val path = DocumentManager.filePath(view.context, data.uniqueId, title)
                    val file = try {
                        DocumentManager.convert2Word(content, title, path).also { delay(1000) }
                    } finally {
                        getLoading(view.context)?.dismiss()
                    }
                    // On success the field is updated, so a later tap on the card skips
                    // conversion.
                    if (file != null) {
                        filePath = path
                        showWordView(helper, data, content, true)
                        Toast.makeText(context, "生成成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * The first context wins; the same dialog object serves later calls.
     */
    private fun getLoading(context: Context): DialogLoading? {
        if (loading == null) {
            loading = DialogLoading(context)
        }
        return loading
    }

    /**
     * Sends the shared filePath field, so callers must set it first.
     */
    private fun jump(title: String, answer: String) {
        ARouter.getInstance().build("/chat/ChatWordActivity")
            .withString("title", title)
            .withString("answer", answer)
            .withString("filePath", filePath)
            .navigation()
    }

    /**
     * Uses its parameter, independent of the shared field.
     */
    private fun shareFile(filePath: String) {
        ARouter.getInstance().build("/chat/ChatFileShareActivity")
            .withString("filePath", filePath)
            .navigation()
    }
}
