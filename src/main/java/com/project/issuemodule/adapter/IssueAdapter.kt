/*
 * Shows each QaModel's question in an adapter_issue_item row and sends taps on the delete icon to
 * deleteListener, with the item id as a string and the row position.
 */
package com.project.issuemodule.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.componentlibrary.event.viewOnClick
import com.project.issuemodule.R
import com.project.issuemodule.model.QaModel

class IssueAdapter(private val deleteListener: (id: String, position: Int) -> Unit) :
    BaseQuickAdapter<QaModel, BaseViewHolder>(R.layout.adapter_issue_item) {
    override fun convert(helper: BaseViewHolder, item: QaModel) {

        helper.setText(R.id.ad_user_fd_title_tv, item.question)

        helper.getView<View>(R.id.ad_issue_del_iv).viewOnClick {
            // adapterPosition is read when the tap happens, so it gives the row's position at that
            // moment, not when the row was bound.
            deleteListener(item.id.toString(), helper.adapterPosition)
        }
    }

}
