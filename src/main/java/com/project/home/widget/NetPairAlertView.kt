/*
 * A frame layout that inflates the pairing alert layout through view binding and fills its list
 * with two fixed entries, each a JSONObject with name, detail and selected keys. Tapping a row
 * only shows a toast with the row position.
 */
package com.project.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.project.home.R
import com.project.home.databinding.NetPairAlertViewBinding
import org.json.JSONObject

class NetPairAlertView : FrameLayout {
    private var binding: NetPairAlertViewBinding? = null

    private var adapter: Adapter<JSONObject>? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Only this constructor builds the view; with the one-argument constructor, binding and
        // adapter stay null.
        initView()
    }

    private fun initView() {
        binding = NetPairAlertViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.net_pair_alert_view, this)
        )
        initListView()
    }

    private fun initListView() {
        adapter = Adapter(context, R.layout.net_pair_type_item, getData())
        binding?.netPairTypeList?.adapter = adapter
        binding?.netPairTypeList?.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                Toast.makeText(context, "点击了" + position, Toast.LENGTH_SHORT).show()
            }
    }

    private fun getData(): List<JSONObject> {
        val list = mutableListOf<JSONObject>()
        // The first entry has selected set to true and the second false; the adapter reads only
        // name and detail.
        list.add(JSONObject().apply {
            put("name", "WIFI配网")
            put("detail", "带摄像头的机器")
            put("selected", true)
        })
        list.add(JSONObject().apply {
            put("name", "蓝牙配网")
            put("detail", "不带摄像头的机器")
            put("selected", false)
        })
        return list
    }

    class Adapter<T>(private val context: Context, private val resourceId: Int, objects: List<T>) :
        ArrayAdapter<T>(context, resourceId, objects) {
        /**
         * Inflates a new row for every position without reusing convertView, and casts each item
         * to JSONObject, so the items must be JSONObjects whatever T is, and name and detail must
         * both hold strings.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val viewItem: View = LayoutInflater.from(context).inflate(resourceId, parent, false)
            val pairName = viewItem.findViewById<TextView>(R.id.pair_name)
            val pairDetail = viewItem.findViewById<TextView>(R.id.pair_detail)
            val item = getItem(position)
            pairName.text = (item as JSONObject)["name"] as String
            pairDetail.text = (item as JSONObject)["detail"] as String
            return viewItem
        }
    }

}
