/*
 * Runs paged keyword POI searches with the AMap PoiSearch service, limited to the city from
 * getCity, and shows the hits in a load-more list. doSearchByWord sends one page request, whose
 * response goes to the supplied poiSearchListener rather than to this class. The caller is
 * therefore expected to pass the data back into doResult together with the word it was searched
 * for. currWord, currPage, hasChange and isLoadMore are shared between the two calls. From them
 * doResult decides whether to drop a stale response, replace the list or append a page.
 */
package com.project.o2omodule.ui.control

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.widget.CustomLoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.AddressPoiAdapter

abstract class SearchControl(private val mainView: View,
                             private val emptyView: View,
                             private val searchRecyclerView: RecyclerView,
                             private val poiSearchListener: PoiSearch.OnPoiSearchListener) {
    private val context: Context by lazy {
        searchRecyclerView.context
    }

    /**
     * True when the latest request began a fresh page-1 list instead of fetching a further page;
     * doResult uses it to choose between replacing and appending.
     */
    private var hasChange = false

    private var poiSearch: PoiSearch? = null

    abstract fun showLd(show: Boolean)

    abstract fun clickItem(poiItem: PoiItem)

    abstract fun getCity(): String

    private val searchAdapter: AddressPoiAdapter by lazy {
        AddressPoiAdapter()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        //列表
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        searchRecyclerView.layoutManager = layoutManager
        searchRecyclerView.adapter = searchAdapter
        searchAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        searchAdapter.loadMoreModule.setOnLoadMoreListener {
            doSearchNextPage()
        }
        // Load-more stays off until a first result reports more than one page.
        searchAdapter.loadMoreModule.isEnableLoadMore = false

        //设置条目点击监听事件
        searchAdapter.setOnItemClickListener { _, _, position ->
            val item = searchAdapter.getItem(position)
            clickItem(item)
        }

        // Keeps load-more from firing on its own when the first page does not fill the screen.
        searchAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        //初始化背景色
        switchBg(true)
    }

    /**
     * 1-based page number sent as pageNum; it only grows in doSearchNextPage and resets to 1 on a
     * fresh search.
     */
    private var currPage = 1

    /**
     * Set just before doSearchNextPage re-enters doSearchByWord, then read and cleared at the
     * start of that call.
     */
    private var isLoadMore = false

    private val pageMaxCount = 15
    private var query: PoiSearch.Query? = null

    /**
     * 请求数据
     */
    fun doSearchByWord(word: String) {
        Log.e("msg...  $word")
        // A new word or a repeated search restarts at page 1. doSearchNextPage passes the same word, so hasChange stays
        // false and currPage keeps its incremented value.
        hasChange = currWord != word || !isLoadMore
        isLoadMore = false
        if (hasChange) {
            currPage = 1
        }
        currWord = word

        searchAdapter.keyword = word
        // An empty word clears the list and sends no query, but currWord has already been updated,
        // so a late response for the previous word is dropped in doResult.
        if (word.isEmpty()) {
            searchAdapter.setNewInstance(null)
            emptyView.visibility = View.GONE
            switchBg(true)
            return
        }

        showLd(true)
        // The empty second argument leaves the POI type unrestricted.
        query = PoiSearch.Query(word, "", getCity())
        //keyWord表示搜索字符串，
        //cityCode表示POI搜索区域，可以是城市编码也可以是城市名称，也可以传空字符串，空字符串代表全国在全国范围内进行搜索
        query?.pageSize = pageMaxCount// 设置每页最多返回多少条poiitem
        query?.pageNum = currPage //设置查询页码

        // Each request builds a new PoiSearch and earlier ones keep running; their late replies
        // are filtered out by word in doResult.
        poiSearch = PoiSearch(context, query)
        poiSearch?.setOnPoiSearchListener(poiSearchListener)
        poiSearch?.searchPOIAsyn()//异步搜索

    }

    private fun doSearchNextPage() {
        Log.e("key", "...doSearchNextPage $currPage")
        val word = currWord
        if (word != null) {
            // Example: after page 1, currPage becomes 2 and isLoadMore true, so doSearchByWord
            // sees the same word, keeps hasChange false and sends pageNum 2.
            currPage++
            isLoadMore = true
            doSearchByWord(word)
        }
    }

    private var currWord: String? = null

    /**
     * 处理搜索结果
     */
    fun doResult(word: String, listData: List<PoiItem>, pageCount: Int) {
        showLd(false)
        //判断是否有数据，没有数据则显示空文本
        if (currWord == word && (hasChange || searchAdapter.data.isEmpty())) {
            emptyView.visibility = if (listData.isEmpty()) View.VISIBLE else View.GONE
        }

        // A reply for an older word only stops the load-more spinner; its data is ignored.
        if (currWord != word) {
            //改变的了，说明不是最后一次的查询
            searchAdapter.loadMoreModule.loadMoreComplete()
            return//第一次发出，但接口延迟慢回来的
        } else {
            switchBg(false)
        }

        Log.e("key", "接收结果  $word")
        if (searchAdapter.data.isNotEmpty() && !hasChange) {
            //说明是加载更多
            if (currPage > 1) {
                //加载更多  string改变，则重置为第一页
                searchAdapter.addData(listData)
                // A page shorter than 15 is taken as the last one; for example, 9 items on page 3
                // turn load-more off.
                if (listData.size < pageMaxCount) {
                    searchAdapter.loadMoreModule.isEnableLoadMore = false
                }
                searchAdapter.loadMoreModule.loadMoreComplete()
                Log.e("msg", "add Data ...")
            } else {
                Log.e("数据重复，不处理")
            }

        } else {
            searchAdapter.setNewInstance(listData as MutableList<PoiItem>)
            // pageCount is the total page count reported for the query; only more than one page
            // enables load-more.
            searchAdapter.loadMoreModule.isEnableLoadMore = pageCount > 1//可以加载了
            // The scroll to the top is delayed by 250 ms, after the new list has been set.
            searchRecyclerView.postDelayed({ searchRecyclerView.smoothScrollToPosition(0) }, 250)
            Log.e("key", "data change...")
        }
        Log.e("msg", " page   " + pageCount)
    }

    /**
     * 切换背景
     */
    private fun switchBg(isEmpty: Boolean) {

        if (isEmpty) {
            mainView.setBackgroundResource(R.color.color_f9f9f9)
        } else {
            mainView.setBackgroundResource(com.project.citypickerlibrary.R.color.color_white)
        }

    }

}
