/*
 * Binds each GuideModel to a row of the given layout: the step view is hidden for an empty step
 * and shown with its text otherwise, and the detail is always set. Both branches set visibility
 * because rows are reused.
 */
package com.project.soundcustomlib.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.soundcustomlib.R
import com.project.soundcustomlib.model.GuideModel

class SoundCopyGuideAdapter(layoutResId: Int): BaseQuickAdapter<GuideModel, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: GuideModel) {
        if (item.step.isEmpty()) {
            holder.getView<TextView>(R.id.step).visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.step).visibility = View.VISIBLE
            holder.setText(R.id.step, item.step)
        }
        holder.setText(R.id.detail, item.detail)
    }
}
