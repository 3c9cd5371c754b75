/*
 * Renders chat items of view type 3 as a slide-deck card and, when tapped, turns the answer into a
 * presentation file before opening the viewer screen. Binding and clicking both rebuild the answer
 * text through DocumentManager.append and take the title from it with getTitle, so the card label
 * and the generated file use the same title. The click path runs in a main-dispatcher coroutine
 * scope that the provider holds, with a loading dialog shown during the conversion.
 */
package com.project.chatmodule.adapterprovider

import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.ChatManager
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.manager.PptManager
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.DateUtils
import com.project.commonlibrary.utils.ImageUtil
import com.project.commonlibrary.utils.LoadingUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class PptItemProvider : BaseItemProvider<ChatModel.ChatsBean>(), LoadMoreModule {

    /**
     * Main-dispatcher scope used by onClick; the provider keeps it for its whole lifetime.
     */
    private val mainScope = MainScope()

    override val layoutId: Int
        get() = R.layout.chat_ppt

    override fun convert(helper: BaseViewHolder, item: ChatModel.ChatsBean) {
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.ppt_avatar).setImageByBitmap(R.mipmap.ic_sex_man) }
        with(ImageUtil) { helper.getView<android.widget.ImageView>(R.id.pptLeftAvatar).setImageByBitmap(R.mipmap.ic_default_portrait) }
        helper.setText(R.id.ppt_time, DateUtils.formatTime(context, item.createdTime))
        helper.setText(R.id.ppt_ask, item.ask)
        val answerStr = DocumentManager.append(item)
        val title = getTitle(answerStr)
        helper.setText(R.id.ppt_title, "$title.pptx")
        // The "generating" label shows only while the item is printing (isPrint without isPrinted)
        // and the answer does not yet end with ChatManager.END_TAG. A finished or non-printing
        // item hides it.
        if (item.isPrinted) {
            helper.getView<TextView>(R.id.generating).visibility = View.GONE
        } else if (item.isPrint) {
            helper.getView<TextView>(R.id.generating).visibility = View.VISIBLE
            if (answerStr.last().toString() == ChatManager.END_TAG) {
                helper.getView<TextView>(R.id.generating).visibility = View.GONE
            }
        } else {
            helper.getView<TextView>(R.id.generating).visibility = View.GONE
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: ChatModel.ChatsBean, position: Int) {
        super.onClick(helper, view, data, position)
        val answerStr = DocumentManager.append(data)
        val title = getTitle(answerStr)
        mainScope.launch(CoroutineExceptionCapture.exceptionHandler) {
            LoadingUtil.show(view.context)
            // The output path comes from the item's uniqueId and title. A null result from
            // convert2ppt counts as failure, so the toast is shown instead of opening the viewer.
            val filePath = PptManager.filePath(view.context, data.uniqueId, title)
            val result = PptManager.convert2ppt(answerStr, filePath)
            mainScope.launch {
                LoadingUtil.dismiss()
                if (result != null) {
                    ARouter.getInstance()
                        .build("/chat/ChatPptActivity")
                        .withString("title", title)
                        .withString("uniqueId", data.uniqueId)
                        .withString("answer", answerStr)
                        .withString("filePath", result)
                        .navigation()
                } else {
                    Toast.makeText(context, "生成失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Takes the text after the last ASCII or full-width colon on the first line that contains
     * "标题". For example, "标题：Plan" gives "Plan". A line with no colon is returned whole. An empty
     * remainder, or no such line, falls back to DocumentManager.getTitle.
     */
    private fun getTitle(answer: String): String {
        val list = answer.split("\n")
        for (line in list) {
            if (line.contains("标题")) {
                val index = line.split(":", "：").last()
                return index.ifEmpty { DocumentManager.getTitle(answer) }
            }
        }
        return DocumentManager.getTitle(answer)
    }

    /**
     * Must equal the itemType stored on ChatsBean items, because the multi-adapter picks this
     * provider by that value.
     */
    override val itemViewType: Int
        get() = 3
}
