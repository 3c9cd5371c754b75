/*
 * Binds each JSON object's name, tip and type strings into a character settings row.
 */
package com.project.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.project.mine.R

import org.json.JSONObject

class CharacterSettingsAdapter :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.character_settings_item) {

    override fun convert(helper: BaseViewHolder, item: JSONObject) {
        // getString throws JSONException when a key is missing, so every item needs all three
        // keys.
        helper.setText(R.id.ff_cs_name, item.getString("name"))
        helper.setText(R.id.ff_cs_tip, item.getString("tip"))
        helper.setText(R.id.ff_cs_type, item.getString("type"))
    }
}
