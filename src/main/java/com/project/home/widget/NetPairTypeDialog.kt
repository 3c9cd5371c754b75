/*
 * Shows a centered, non-cancelable dialog that lists two pairing types. A radio button toggles the
 * select flag. When a row is tapped while select is set, the row position and a flag are written
 * to SPUtils before the click callback receives the position. The dialog is created and fully
 * configured in init, so showDialog and dismissDialog only change its visibility.
 */
package com.project.home.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.project.commonlibrary.loadpw.BaseDialog
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.home.R
import org.json.JSONObject

/**
 * 配网方式选择 dialog
 */
class NetPairTypeDialog(val context: Context) {


    companion object {
        /**
         * Preference keys: the first is stored as true and the second as the tapped row position,
         * and both are written only when select is set.
         */
        const val DOT_SHOW_NET_PAIR_ALERT_AGAIN = "DOT_SHOW_NET_PAIR_ALERT_AGAIN"
        const val NET_PAIR_TYPE = "NET_PAIR_TYPE"
    }


    private val dialog: BaseDialog by lazy {
        BaseDialog(context, com.project.commonlibrary.R.style.bottomPopDialog)
    }

    private var listView: ListView? = null

    /**
     * Mirrors the radio button's state as set by its click handler; it starts false and is not
     * reset when the dialog is dismissed.
     */
    private var select = false

    private var adapter: Adapter<JSONObject>? = null

    /**
     * Receives the tapped row position: 0 for the first entry and 1 for the second.
     */
    var click: ((Int) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.net_pair_alert_view, null)
        dialog.setContentView(view)

        // With both cancel settings off, neither the back key nor an outside tap closes the
        // dialog, so the close view is its own way out.
        dialog.setCancelable(false)

        dialog.setCanceledOnTouchOutside(false)
        val params = dialog.window?.attributes
        params?.apply {
            gravity = Gravity.CENTER
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Width is 70% of the screen width from DensityUtil; for example, 1080 px gives 756
            // px.
            width = (DensityUtil.getWidthInPx(context) * 0.7f).toInt()
        }
        dialog.window?.attributes = params

        listView = view.findViewById(R.id.net_pair_type_list)

        view.findViewById<View>(R.id.close_view).viewOnClick {
            dismissDialog()
        }

        //不再弹出
        view.findViewById<View>(R.id.net_pair_radio).viewOnClick {
            // Sets isChecked explicitly from select, because tapping a checked RadioButton does
            // not uncheck it by itself; this way a second tap clears both the button and the flag.
            val radio = it as RadioButton
            if (select) {
                radio.isChecked = false
                select = false
            } else {
                radio.isChecked = true
                select = true
            }
        }
        initListView()
    }

    fun showDialog() {
        if (dialog.isShowing.not()) {
            dialog.show()
        }
    }

    fun dismissDialog() {
        if (dialog.isShowing)
            dialog.dismiss()
    }

    private fun initListView() {
        adapter = Adapter(context, R.layout.net_pair_type_item, getData())
        listView?.adapter = adapter
        listView?.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                if (select) {
                    SPUtils.getInstance().put(DOT_SHOW_NET_PAIR_ALERT_AGAIN, true)
                    SPUtils.getInstance().put(NET_PAIR_TYPE, position)
                }
                // The callback runs on every row tap, whether or not select is set.
                click?.invoke(position)
            }
    }

    private fun getData(): List<JSONObject> {
        val list = mutableListOf<JSONObject>()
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

    class Adapter<T>(
        private val context: Context,
        private val resourceId: Int, objects: List<T>
    ) :
        ArrayAdapter<T>(context, resourceId, objects) {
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
