/*
 * Lists the user's orders page by page, with pull-to-refresh and load-more. onCreate binds the
 * layout, and setData configures the list, adapter and presenter. lazyData starts the first load,
 * and the refresh and load-more listeners also call loadData, which passes the stored token and a
 * page number to O2OOrderPresenter. Results come back to onResultOrderListModel, which replaces or
 * appends rows, toggles the empty view and decides whether more pages may load.
 */
package com.project.o2omodule.ui.activity

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.project.ankolibrary.ak.StartActivityEngine
import com.project.commonlibrary.utils.DensityUtil
import com.project.commonlibrary.utils.SPUtil
import com.project.commonlibrary.widget.VerticalDecoration
import com.project.componentlibrary.base.CompBaseActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.widget.CustomLoadMoreView
import com.project.o2omodule.R
import com.project.o2omodule.adapter.OrderItemAdapter
import com.project.o2omodule.databinding.O2oOrderActivityBinding
import com.project.o2omodule.model.OrderItemModel
import com.project.o2omodule.model.OrderListModel
import com.project.o2omodule.presenter.O2OOrderPresenter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OrderActivity : CompBaseActivity() {

    private val orderAdapter: OrderItemAdapter by lazy {
        OrderItemAdapter()
    }

    /**
     * Page last requested: reset to 1 on refresh and incremented on load-more.
     * onResultOrderListModel reads it to choose between replacing and appending results.
     */
    private var currPage = 1

    /**
     * Null until onCreate sets it, so every view access goes through safe calls.
     */
    private var binding:O2oOrderActivityBinding?=null

    /**
     * Assigned at the end of setData; loadData must not run before that, or the lateinit access
     * throws.
     */
    lateinit var o2oPresent: O2OOrderPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set through data binding here rather than from getResourceId, which
        // returns 0.
        binding= DataBindingUtil.setContentView(this, R.layout.o2o_order_activity)

        setData()
    }


    private fun setData() {
        setStatusBarTransparent(true)
        val topRL = findViewById<View>(R.id.topRL)
        setTopPadding(topRL)
        binding?.topRl?.topTitleTv?.setText(R.string.user_order)
        val verLiner = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        // Adds spacing between rows, using 10dp and 20dp converted to pixels.
        binding?.recyclerView?.addItemDecoration(
                VerticalDecoration(
                        this@OrderActivity,
                        DensityUtil.dp2px(resources, 10f),
                        1,
                        DensityUtil.dp2px(resources, 20f))
        )
        binding?.recyclerView?.layoutManager=verLiner
        binding?.recyclerView?.adapter=orderAdapter
        orderAdapter.loadMoreModule.loadMoreView= CustomLoadMoreView()
        orderAdapter.loadMoreModule.setOnLoadMoreListener {
            currPage+=1
            loadData(currPage)
        }
        // Load-more starts off and is switched on only after a result reports more pages than the
        // current one.
        orderAdapter.loadMoreModule.isEnableLoadMore=false

        o2oPresent= O2OOrderPresenter(this,this)

    }

    override fun lazyData() {
        // Shows the refresh spinner until onResultOrderListModel clears it.
        binding?.refreshLayout?.isRefreshing=true
        loadData(1)
    }

    override fun initEvent() {
        binding?.topRl?.topLeftIv?.let {
            viewOnClick(it){
                finish()
            }
        }

        binding?.refreshLayout?.setOnRefreshListener {
            currPage=1
            loadData(currPage)
        }

        orderAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData=orderAdapter.getItem(position)
            // Opens the details screen with the clicked order's id under the key orderId.
            StartActivityEngine.internalStartActivity(this, OrderDetailsActivity::class.java,
                    arrayOf<Pair<String, Any?>>("orderId" to itemData.id))
        }


    }


    /**
     * The parameter shadows the currPage field; the field, not this value, decides how
     * onResultOrderListModel merges the result.
     */
    private fun loadData(currPage: Int) {
        val token = SPUtil.getToken(applicationContext)
        // Each call launches on a new main-thread scope. With no stored token, no request is made.
        MainScope().launch {
            token?.let { o2oPresent.getOrderList(it,currPage,::onResultOrderListModel) }
        }

    }

    internal  fun onResultOrderListModel(model: OrderListModel.InnerOrderModel?){
        // A missing model or pageCount counts as one page. Example: pageCount 3 after page 2 keeps
        // load-more on (3 > 2); after page 3 it turns off.
        val  pageCount=model?.pageCount ?: 1
        if (model!=null && model.orders!=null){
            // Countdowns for rows already shown are stopped before the list changes, but only when
            // an order list actually arrived.
            orderAdapter.cancelAllCountDown()
        }
        if (currPage>1){
            model?.let {
                it.orders?.let { orderAdapter.addData(it) }
            }
            orderAdapter.loadMoreModule.loadMoreComplete()
            orderAdapter.loadMoreModule.isEnableLoadMore=(pageCount>currPage)
        }else{
            // On the first page or a refresh, the result replaces the whole list, and the empty
            // view shows when there are no orders.
            orderAdapter.setNewInstance(model?.orders as MutableList<OrderItemModel>?)

            val empty=(model?.orders?.size ?: 0) == 0
            binding?.emptyView?.visibility=  if (empty) View.VISIBLE else View.GONE
            orderAdapter.loadMoreModule.isEnableLoadMore=(pageCount>1)
        }

        binding?.let {
            // The spinner is cleared on every result, whichever branch ran.
            it.refreshLayout?.isRefreshing=false
        }

    }

    /**
     * Returns 0 because the layout is set through data binding in onCreate.
     */
    override fun getResourceId() = 0

    override fun initData() {
    }

}
