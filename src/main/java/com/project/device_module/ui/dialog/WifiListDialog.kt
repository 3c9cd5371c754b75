/*
 * Bottom dialog that lists Wi-Fi networks. Tapping an entry writes its name into the EditText
 * passed to setView and closes the dialog. The layout, list and window size are set up once in
 * init, after which setData fills the adapter and showDialog displays it. If setView has not been
 * called, a tap only closes the dialog.
 */
package com.project.device_module.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.commonlibrary.loadpw.BaseDialog
import com.project.commonlibrary.utils.DensityUtil
import com.project.commonlibrary.widget.VerticalLineDecoration
import com.project.componentlibrary.event.viewOnClick
import com.project.device_module.R
import com.project.device_module.adapter.WifiListAdapter
import com.project.device_module.model.WifiModel

class WifiListDialog(val context: Context) {
    /**
     * Although lazy, it is first read in init, so it is created together with the object.
     */
    private val dialog: BaseDialog by lazy { BaseDialog(context, R.style.bottomPopDialog) }

    private var recyclerView: RecyclerView? = null
    private val wifiAdapter: WifiListAdapter by lazy { WifiListAdapter() }

    private var ssidEt: EditText? = null

    init {
        // Because the layout is inflated without a parent, its root layout params are dropped, and
        // the window attributes set below decide the size.
        val rootView = LayoutInflater.from(context).inflate(R.layout.dialog_list_wifi, null)
        dialog.setContentView(rootView)
        rootView.findViewById<View>(R.id.dv_fg_wifi_close_iv).viewOnClick  { dismissDialog() }
        recyclerView = rootView.findViewById(R.id.dv_fg_wifi_list_rv)
        recyclerView?.run {
            layoutManager = LinearLayoutManager(rootView.context,
                    LinearLayoutManager.VERTICAL, false)
            addItemDecoration(VerticalLineDecoration(10, false))
            adapter = wifiAdapter
        }
        wifiAdapter.setClickListener {
            ssidEt?.setText(it.wifiName)
            dismissDialog()
        }

        // The attributes are read, changed and assigned back, which gives full width and 70% of
        // the screen height (for example 1400 px on a 2000 px screen).
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.BOTTOM
        lp?.height = (DensityUtil.getHeightInPx(context) * 0.7f).toInt()
        lp?.width = DensityUtil.getWidthInPx(context)
        dialog.window?.attributes = lp
    }

    fun setData(listWifiModel: ArrayList<WifiModel>) {
        wifiAdapter.setData(listWifiModel)
    }

    fun setView(ssidEt: EditText) {
        this.ssidEt = ssidEt
    }

    fun showDialog() {
        // The isShowing checks let showDialog and dismissDialog be called repeatedly without
        // showing or dismissing twice.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
