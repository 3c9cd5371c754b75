/*
 * Lists saved document files, each with a display name, an icon and a delete button. A file counts
 * as Word when its name contains "docx". That test picks the icon and sends clicks to
 * DocumentManager or PptManager, which resolve the stored path and then open it through a
 * FileProvider URI or delete it.
 */
package com.project.chatmodule.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.chatmodule.R
import com.project.chatmodule.manager.DocumentManager
import com.project.chatmodule.manager.PptManager
import java.io.File

class ChatWordListItemAdapter(layoutResId:Int) : BaseQuickAdapter<File, BaseViewHolder>(layoutResId), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: File) {
        // Keeps the text after the last underscore, up to its first dot; e.g. "a_b_report.v2.docx"
        // gives "report". A name without underscores keeps its start up to the first dot.
        val name = item.name.split("_").last().split(".").first()
        holder.setText(R.id.chat_word_name,name)
        val img = holder.getView<ImageView>(R.id.chat_word_img)
        if (item.name.contains("docx")){
            img.setImageDrawable(context.getDrawable(R.mipmap.word100))
        }else {
            img.setImageDrawable(context.getDrawable(R.mipmap.ppt100))
        }

        val vie = holder.getView<LinearLayout>(R.id.content_view)
        vie.setOnClickListener {
            if (item.name.contains("docx")) {
               val path = DocumentManager.filePath(holder.itemView.context,item.name)
                // The authority is the package name plus ".provider". It must match a FileProvider
                // the app declares, or getUriForFile throws.
                val uri = FileProvider.getUriForFile(holder.itemView.context,
                    "${holder.itemView.context.packageName}.provider", File(path))
                DocumentManager.look(holder.itemView.context,uri)
            }else {
                val path = PptManager.filePath(holder.itemView.context,item.name)
                val uri = FileProvider.getUriForFile(holder.itemView.context,
                    "${holder.itemView.context.packageName}.provider", File(path))
                PptManager.look(holder.itemView.context,uri)
            }
        }

        holder.getView<TextView>(R.id.delete).setOnClickListener {
            // The row leaves the list before the file is deleted, so it disappears even when
            // removal fails. The outcome is only logged.
            this.removeAt(holder.position)
            if (item.name.contains("docx")) {
                val path = DocumentManager.filePath(holder.itemView.context,item.name)
                val removed = DocumentManager.remove(path)
                LogUtils.e("删除 ${item.name} ${ if (!removed) "失败" else "成功"}")
            }else {
                val path = PptManager.filePath(holder.itemView.context,item.name)
                val removed = PptManager.remove(path)
                LogUtils.e("删除 ${item.name} ${ if (!removed) "失败" else "成功"}")
            }
        }
    }
}
