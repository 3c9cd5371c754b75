/*
 * Shows city search results in a vertical RecyclerView and hands row taps to the subclass through
 * getClickItem. initView sets up the list once, with its layout, padding, dividers, adapter and
 * click forwarding. doResult then loads a result list and shows mainView, and shows emptyView only
 * for an empty list. clearData empties the adapter and leaves both views' visibility unchanged.
 */
package com.project.o2omodule.ui.control

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.project.citypickerlibrary.adapter.CityListAdapter
import com.project.citypickerlibrary.adapter.decoration.DividerItemDecoration
import com.project.citypickerlibrary.model.City
import com.project.commonlibrary.utils.DensityUtil

abstract class SearchCityControl(private val mainView: View, private val emptyView: View, private val searchRecyclerView: RecyclerView) {

    private val context: Context by lazy {
        searchRecyclerView.context
    }

    abstract fun getClickItem(city: City, position: Int)

    private val searchAdapter: CityListAdapter by lazy {
        CityListAdapter(context, null)
    }

    /**
     * 初始化视图
     */
    fun initView() {
        //列表
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        searchRecyclerView.layoutManager = layoutManager
        // 15dp is converted to pixels for the device density and applied only to the left and
        // right sides, so rows keep their full height.
        val padding = DensityUtil.dip2px(context, 15f)
        searchRecyclerView.setPadding(padding, 0, padding, 0)
        // Decorations accumulate on the RecyclerView, so each further call to initView adds
        // another divider decoration.
        searchRecyclerView.addItemDecoration(DividerItemDecoration(context))
        searchRecyclerView.adapter = searchAdapter
        searchAdapter.setInnerListener { position, data ->
            getClickItem(data, position)
        }
        mainView.setBackgroundResource(com.project.citypickerlibrary.R.color.color_white)
    }

    /**
     * 清空数据
     */
    fun clearData() {
        searchAdapter.updateData(null)
    }

    /**
     * 显示结果
     */
    fun doResult(cities: List<City>) {

        searchAdapter.updateData(cities)

        mainView.visibility = View.VISIBLE
        // mainView is made visible for every result, empty or not; only emptyView depends on the
        // list being empty.
        emptyView.visibility = if (cities.isEmpty()) View.VISIBLE else View.GONE
    }

}
