/*
 * Renders dialect rows. A localized string resource found by key is preferred over the item's own
 * content, and each row is styled as selected or unselected.
 */
package com.project.mine.adapter

import android.util.ArrayMap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R
import com.project.mine.data.DialectStrings
import com.project.mine.model.DialectModel

import android.view.View

class DialectSettingsAdapter :
    BaseQuickAdapter<DialectModel.Dialect, BaseViewHolder>(R.layout.dialect_settings_item) {

    /**
     * Maps resource-style key names to string ids and is built once per adapter.
     */
    private var dialectMap: ArrayMap<String, Int>? = DialectStrings.dialects()

    override fun convert(helper: BaseViewHolder, item: DialectModel.Dialect) {
        // The key comes from the lowercased item key, so a key of EN looks up devLanguage_en.
        val codeId = dialectMap?.get("devLanguage_${item.key.lowercase()}")
        if (codeId != null) {
            helper.setText(R.id.ff_ds_name, context.getString(codeId))
        } else {
            // Falls back to the raw content when the key has no resource entry.
            helper.setText(R.id.ff_ds_name, item.content)
        }
        // Both branches set visibility, background and text color, because recycled holders keep
        // the previous row's styling.
        if (item.selected) {
            helper.getView<View>(R.id.ff_ds_right).visibility = View.VISIBLE
            helper.getView<View>(R.id.ff_ds_fl).background =
                context.getDrawable(R.drawable.dialect_item_corner_selected)
            helper.setTextColor(
                R.id.ff_ds_name,
                context.getColor(com.project.commonlibrary.R.color.color_5a9eff)
            )
        } else {
            helper.getView<View>(R.id.ff_ds_right).visibility = View.GONE
            helper.getView<View>(R.id.ff_ds_fl).background =
                context.getDrawable(R.drawable.dialect_item_corner_unselect)
            helper.setTextColor(
                R.id.ff_ds_name,
                context.getColor(com.project.device_module.R.color.color_4D000000)
            )
        }
    }
}
