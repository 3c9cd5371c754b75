/*
 * Shows the dialects offered by the server and lets the user switch the active one. initData
 * starts a request, and handleDialect marks the server's current dialect as selected and gives the
 * list to the adapter that setRecyclerView builds in initEvent. Tapping a different row sends its
 * key to the server. Only a successful reply moves the check mark, saves the key under DIALECT_KEY
 * in SPUtils and shows a success toast. selectPosition is shared by the load and tap paths so that
 * the row already selected is not sent again.
 */
package com.project.mine.ui.fragment

import android.util.ArrayMap
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.mine.R
import com.project.mine.adapter.DialectSettingsAdapter
import com.project.mine.databinding.FragmentDialectSettingsBinding
import com.project.mine.model.DialectModel
import com.project.mine.model.DialectModel.Dialect
import com.project.mine.service.MineApiService
import kotlinx.coroutines.launch

class DialectSettingsFragment
    : BaseMvvmFragment<FragmentDialectSettingsBinding>() {

    private var adapter: DialectSettingsAdapter? = null
    var apiService: MineApiService.UserService? = null
    private var items: List<Dialect>? = null

    // Starts at 0, so row 0 counts as selected and taps on it are ignored until handleDialect
    // finds the server's current dialect at another index.
    private var selectPosition = 0

    companion object {
        //  保存方言到 sp 的 key
        const val DIALECT_KEY = "SAVE_DIALECT_KEY"
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_dialect_settings
    }

    override fun bindView(view: View): FragmentDialectSettingsBinding {
        return FragmentDialectSettingsBinding.bind(view)
    }

    override fun initData() {
        setTitle(getString(R.string.dialect_setting))
        apiService = MineApiService.getUserApiServiceApi()
        launch(CoroutineExceptionCapture.exceptionHandler) {
            handleDialect(apiService?.getDialectList(ApiManager.dialectList))
        }
    }

    private fun handleDialect(dialectModel: DialectModel?) {
        val dialectList = dialectModel?.data?.dialectList
        if (dialectList != null) {

            // If the server reports no current dialect, rows keep the isSelected values they
            // arrived with and selectPosition is left unchanged.
            if (!dialectModel?.data?.dialect.isNullOrEmpty()) {
                dialectList.forEachIndexed { index, dialect ->
                    LogUtils.d("方言： $dialect")
                    if (dialectModel?.data?.dialect == dialect.key) {
                        dialect.isSelected = true
                        selectPosition = index
                    } else {
                        dialect.isSelected = false
                    }
                }
            }


            // The list is cached because the reply may arrive before setRecyclerView has created
            // the adapter; in that case adapter is null here and setRecyclerView loads items
            // instead.
            items = dialectList

            adapter?.setList(dialectList as MutableList<Dialect>)

            adapter?.notifyDataSetChanged()
        }
    }

    override fun initEvent() {
        super.initEvent()

        setRecyclerView()
    }

    private fun setRecyclerView() {
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = manager


        adapter = DialectSettingsAdapter()

        items?.let {
            adapter?.setList(it as MutableList<Dialect>)
        }

        binding?.recyclerView?.adapter = adapter

        adapter?.setOnItemClickListener { adapter, view, position ->
            if (selectPosition != position) {
                setDialect(position)
            }
        }
    }

    // Marks rows by matching key rather than by index, so every row whose key equals the chosen
    // one ends up checked.
    private fun changeStatusUI(position: Int, selecting: Dialect?) {
        selectPosition = position
        adapter?.data?.forEach { dialect ->
            dialect.isSelected = dialect.key == selecting?.key
        }
        adapter?.notifyDataSetChanged()
    }

    private fun setDialect(position: Int) {
        val dialect = adapter?.getItem(position)
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val map = ArrayMap<String, String>()
            // A missing item sends an empty key.
            map["dialect"] = dialect?.key ?: ""

            // On failure nothing local changes, so the previously checked row and the stored key
            // stay as they were.
            if (apiService?.setDialect(ApiManager.setDialect(), map)?.isSuccess!!) {
                changeStatusUI(position, dialect)
                SPUtils.getInstance().put(DIALECT_KEY, dialect?.key)
                toast(R.string.dialect_switch_success)
            } else {
                toast(R.string.dialect_switch_fail)
            }
        }
    }
}
