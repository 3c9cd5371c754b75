/*
 * Renders a chat answer row in a multi-type adapter, either showing the whole answer at once or
 * typing it out one character at a time on the main thread. The row also handles taps to expand,
 * copy, share or convert the answer to a Word document. convert picks the mode from isPrinted and
 * isPrint and starts a coroutine that advances the shared TextPrint.index every 30 ms.
 * updateContent continues that typing on the printingHelper row as more text arrives. Typing ends
 * when the last character equals ChatManager.END_TAG, after a one-minute wait, or through
 * enforceStopPrint, and each path calls printFinishAction and then destroyJob.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.model.ChatModel
import com.project.chatmodule.service.TextPrint
import com.project.chatmodule.ui.dialog.ChatTextDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.ImageUtil
import com.project.commonlibrary.utils.LoadingUtil
import com.project.componentlibrary.widget.ChatVoiceItemTextView
import com.project.thirdloginlib.concrete.SharingDialog
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * description: 兼容预打印，正常打印
 */

class PrintTextItemProvider() : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

	/**
	 * This holds the last-bound holder; showWordView acts on it unless it is given another.
	 * printingHelper holds the row that is still typing, which printFinishAction and updateContent
	 * act on.
	 */
	private var helper: BaseViewHolder? = null
	private var printingHelper: BaseViewHolder? = null
	/**
	 * Delay in milliseconds that printFinishAction waits before resetting TextPrint's index.
	 */
	private var JIANGE = 50L
	private var sharingDialog: SharingDialog? = null
	private var chatTextDialog: ChatTextDialog? = null
	/**
	 * True while a typing coroutine runs; isPrint() exposes it and enforceStopPrint only acts when
	 * it is set.
	 */
	private var isPrinting: Boolean = false
	/**
	 * Path of the last document converted successfully; the text2_word tap compares against it to
	 * skip conversion, and jump forwards it.
	 */
	private var filePath: String = ""
	private var job: Job? = null
	private var coroutineScope: CoroutineScope? = null
	var scrollToBottom: (() -> Unit)? = null
	var printFinishCallback: ((Int) -> Unit)? = null

	init {
		addChildClickViewIds(
				R.id.text2_answer, R.id.text2_word,
				R.id.text2_copy, R.id.text2_share, R.id.text2_convert
		)
		// Main dispatcher lets every launched block write to views directly.
		coroutineScope = CoroutineScope(Dispatchers.Main)
	}

	/**
	 * Prefers the typing row and falls back to the last bound one, then reports completion with
	 * -1.
	 */
	private val printFinishAction = {
		isPrinting = false
		val h = printingHelper ?: helper
		h?.getView<ChatVoiceItemTextView>(R.id.text2_answer)?.removeObserver()
		h?.getView<TextView>(R.id.answering)?.visibility = View.GONE
		coroutineScope?.launch {
			delay(JIANGE)
			TextPrint.resetIndexValue()
		}
		LogUtils.d("========================打印完成============================")
		printFinishCallback?.invoke(-1)
	}

	/**
	 * Created on first use and reused for every later expand tap.
	 */
	private fun getChatTextDialog(): ChatTextDialog? {
		if (chatTextDialog == null) {
			chatTextDialog = ChatTextDialog(context)
		}
		return chatTextDialog
	}

	override val layoutId: Int
		get() = R.layout.chat_conversation_two

	override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
		this.helper = helper
		// A row bound with isPrint true and isPrinted false becomes the typing row; if a recycled
		// holder that was typing is rebound to a finished item, the reference is dropped so
		// updateContent stops writing into it.
		if (!item.isPrinted && item.isPrint) printingHelper = helper else if (printingHelper === helper) printingHelper = null

		with(ImageUtil) { helper.getView<ImageView>(R.id.avatar).setImageByBitmap(R.mipmap.ic_sex_man) }
		with(ImageUtil) { helper.getView<ImageView>(R.id.answerAvatar).setImageByBitmap(R.mipmap.ic_default_portrait) }

		helper.setText(R.id.text2_time, DateUtils.formatTime(context, item.createdTime))
		helper.setText(R.id.text2_ask, item.ask)
		// Holders are reused, so the Word card is hidden here and showWordView shows it again when
		// the question calls for it.
		helper.itemView.findViewById<View>(R.id.text2_word)?.visibility = View.GONE

		val txt = DocumentManager.append(item)
		// Only one job is kept, so binding any row cancels whatever typing was running.
		job?.cancel()

		if (item.isPrinted) {
			helper.getView<TextView>(R.id.answering).visibility = View.GONE
			val textView = helper.getView<ChatVoiceItemTextView>(R.id.text2_answer)
			textView.maxLines = Int.MAX_VALUE
			textView.text = txt
			isPrinting = false
			showWordView(item, txt)
		} else if (item.isPrint) {
			helper.getView<TextView>(R.id.answering).visibility = View.VISIBLE
			val textView = helper.getView<ChatVoiceItemTextView>(R.id.text2_answer)
			textView.maxLines = Int.MAX_VALUE

			job = coroutineScope?.launch {
				textView.addObserver()
				textView.count = { scrollToBottom?.invoke() }
				isPrinting = true
				// Typing resumes from TextPrint.index rather than zero; with index 12 and a
				// 20-character text, the first view shows 13 characters and 7 more 30 ms steps
				// follow.
				if (txt.isNotEmpty()) {
					LogUtils.d("-----------index: ${TextPrint.index}   txt长度： ${txt.length}")
					while (TextPrint.index < txt.length) {
						delay(30)
						textView.text = txt.take(TextPrint.index + 1)
						TextPrint.index += 1
					}
					// Completion is judged only by the final character of the text built so far.
					val lastWord = txt[txt.length - 1]
					val lastSymbol = lastWord.toString()
					if (lastSymbol == ChatManager.END_TAG) {
						TextPrint.index = 0
						printFinishAction()
						showWordView(item, txt, helper)
						destroyJob()
					}
				}
				// Safety net: stop printing after a minute if no end tag arrived
				delay(60 * 1000)
				// Reached a minute after typing unless destroyJob cancelled this job first, which
				// makes the delay throw and skips this check.
				if (isPrinting) {
					printFinishAction()
					showWordView(item, txt, helper)
					destroyJob()
				}
			}
		}
	}

	/**
	 * Launched outside job, so destroyJob does not stop it; it does nothing when no row is typing
	 * or the text is empty.
	 */
	fun updateContent(chatsBean: ChatModel.ChatsBean) {
		coroutineScope?.launch {
			val txt = DocumentManager.append(chatsBean)
			val textView = printingHelper?.getView<TextView>(R.id.text2_answer)
			if (textView != null) {
				if (txt.isEmpty()) {
					return@launch
				}
				LogUtils.d("-----------index: ${TextPrint.index}   txt长度： ${txt.length}")
				while (TextPrint.index < txt.length) {
					delay(30)
					textView.text = txt.take(TextPrint.index + 1)
					TextPrint.index += 1
				}
				val lastWord = txt[txt.length - 1]
				val lastSymbol = lastWord.toString()
				if (lastSymbol == ChatManager.END_TAG) {
					TextPrint.index = 0
					printFinishAction()
					showWordView(chatsBean, txt, printingHelper)
					destroyJob()
				}
			}
		}
	}

	/**
	 * Sets TextPrint's index through setIndexValue before finishing, and only while typing is in
	 * progress.
	 */
	fun enforceStopPrint() {
		if (isPrinting) {
			TextPrint.setIndexValue()
			printFinishAction()
			destroyJob()
		}
	}

	fun isPrint(): Boolean {
		return isPrinting
	}

	private fun destroyJob() {
		job?.cancel()
		job = null
	}

	/**
	 * The card appears only when the question contains "word" in any case, or 文档; the default
	 * holder is the last bound row, which may not belong to item.
	 */
	private fun showWordView(item: ChatModel.ChatsBean, txt: String, holder: BaseViewHolder? = helper) {
		val ask = item.ask
		val lowerCase = ask.lowercase(Locale.ROOT)
		if (lowerCase.contains("word") || ask.contains("文档")) {
			// The adapter's child click was set on the stub, so the inflated card takes it on for the current item
			val h = holder ?: return
			// A ViewStub can inflate once and then leaves its parent, so the parent check skips
			// repeated inflation.
			h.getViewOrNull<ViewStub>(R.id.text2_word)?.takeIf { it.parent != null }?.inflate()
			val card = h.itemView.findViewById<View>(R.id.text2_word)
			card?.visibility = View.VISIBLE
			// The listener is set directly and routes the tap into onChildClick with the holder's
			// current adapter position.
			card?.setOnClickListener { onChildClick(h, it, item, h.bindingAdapterPosition) }
			val title = DocumentManager.getTitle(txt)
			h.setText(R.id.text2_word_title, "$title.docx")
		}
	}

	/**
	 * Text and title are rebuilt from DocumentManager for the tapped item rather than read from
	 * the view.
	 */
	override fun onChildClick(
			helper: BaseViewHolder, view: View, data: ChatModel.ChatsBean, position: Int,
	) {
		super.onChildClick(helper, view, data, position)
		val txt = DocumentManager.append(data)
		val title = DocumentManager.getTitle(txt)
		when (view.id) {
			R.id.text2_answer -> {//展开全文
				getChatTextDialog()?.setData(title, txt, data.uniqueId)
				getChatTextDialog()?.show()
			}

			R.id.text2_word -> {//跳转word
				// Conversion runs unless filePath already holds this answer's document; then jump
				// reuses the stored path.
				val path = DocumentManager.filePath(view.context, data.uniqueId, title)
				if (filePath != path) {
					coroutineScope?.launch(CoroutineExceptionCapture.exceptionHandler) {
						LoadingUtil.show(view.context)
						// The finally block dismisses the loading indicator even if conversion
						// throws; the exception then goes to the capture handler and no toast is
						// shown.
						val mFile = try {
							DocumentManager.convert2Word(txt, title, path).also { delay(1000) }
						} finally {
							LoadingUtil.dismiss()
						}
						if (mFile != null) {
							filePath = path
							jump(title, txt)
						} else {
							Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
						}
					}
				} else {
					jump(title, txt)
				}
			}

			R.id.text2_copy -> {//复制
				DocumentManager.copy(view.context, txt)
				Toast.makeText(view.context, R.string.copy_success, Toast.LENGTH_SHORT).show()
			}

			R.id.text2_share -> {//分享文件
				coroutineScope?.launch(CoroutineExceptionCapture.exceptionHandler) {

					var filePathNeedToShare = DocumentManager.filePath(view.context, data.uniqueId, title)
					// A document already on disk is shared directly; otherwise it is saved first
					// and shared after a one-second wait.
					if (File(filePathNeedToShare).exists()) {
						shareFile(filePathNeedToShare)
						return@launch
					}
					LoadingUtil.show(view.context)
					DocumentManager.saveWord(txt, filePathNeedToShare)
					delay(1000)
					LoadingUtil.dismiss()
					shareFile(filePathNeedToShare)
				}
			}

			// Always regenerates the document; on success it records the path and shows the Word
			// card on the tapped row.
			R.id.text2_convert -> {
				coroutineScope?.launch(CoroutineExceptionCapture.exceptionHandler) {
					LoadingUtil.show(view.context)
					val path = DocumentManager.filePath(view.context, data.uniqueId, title)
					val mFile = try {
						DocumentManager.convert2Word(txt, title, path).also { delay(1000) }
					} finally {
						LoadingUtil.dismiss()
					}
					if (mFile != null) {
						filePath = path
						showWordView(data, txt, helper)
						Toast.makeText(context, "生成成功", Toast.LENGTH_SHORT).show()
					} else {
						Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
					}
				}
			}
		}
	}

	/**
	 * Uses the filePath field, so the route receives the last converted document's path.
	 */
	private fun jump(title: String, answer: String) {
		ARouter.getInstance()
				.build("/chat/ChatWordActivity")
				.withString("title", title)
				.withString("answer", answer)
				.withString("filePath", filePath)
				.navigation()
	}

	private fun shareFile(filePath: String) {
		ARouter.getInstance()
				.build("/chat/ChatFileShareActivity")
				.withString("filePath", filePath)
				.navigation()
	}

	/**
	 * View type 4 is how the adapter routes rows to this provider.
	 */
	override val itemViewType: Int
		get() = 4

}
