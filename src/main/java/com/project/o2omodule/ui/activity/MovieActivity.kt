/*
 * Shows a paged list of movie ticket orders for the stored user token. The activity binds its
 * layout and builds the presenter first. It then requests page 1 from lazyData and on
 * pull-to-refresh, and requests the next page when the adapter asks for more. Every response comes
 * back through onResultOrderListModel, which reads the shared currPage field to choose between
 * replacing and appending rows and to switch load-more on or off.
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
import com.project.o2omodule.adapter.MovieItemAdapter
import com.project.o2omodule.databinding.O2oMovieActivityBinding
import com.project.o2omodule.model.MovieListModel
import com.project.o2omodule.model.MovieSubModel
import com.project.o2omodule.presenter.O2OMoviePresenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Describe: 电影票列表
 */
class MovieActivity : CompBaseActivity() {
    private var binding: O2oMovieActivityBinding? = null
    lateinit var o2oMovieP: O2OMoviePresenter

    private val movieAdapter: MovieItemAdapter by lazy {
        MovieItemAdapter()
    }
    /**
     * Page last requested: reset to 1 on refresh, raised by load-more, then read by the result
     * callback to decide between replacing and appending.
     */
    private var currPage = 1

    override fun getResourceId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later binding access is null-safe, so it would quietly do nothing if this
        // assignment had not run.
        binding = DataBindingUtil.setContentView(this,R.layout.o2o_movie_activity)
        setData()
    }

    private fun setData() {
        setStatusBarTransparent(true)
        val topRL = findViewById<View>(R.id.topRL)
        setTopPadding(topRL)
        binding?.topRl?.topTitleTv?.setText(R.string.user_service_movie)

        // The presenter must be created before loadData runs, because reading a lateinit field
        // before assignment throws.
        o2oMovieP = O2OMoviePresenter(this, this)
    }

    override fun lazyData() {
        binding?.refreshLayout?.setRefreshing(true)
        loadData(1)
    }

    /**
     * The parameter shadows the field, and only the field is seen by the result callback.
     */
    private fun loadData(currPage: Int) {
        val token = SPUtil.getToken(applicationContext)
        MainScope().launch {
            // Without a stored token no request is made and the callback never runs.
            if (token != null) {
                o2oMovieP.getMovieList(token, currPage, this@MovieActivity::onResultOrderListModel)
            }
        }
    }

    override fun initData() {
    }

    override fun initEvent() {
        binding?.topRl?.topLeftIv?.viewOnClick {
            this@MovieActivity.finish()
        }

        // 初始化RecylerView
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.addItemDecoration(VerticalDecoration(this, DensityUtil.dp2px(resources, 10F), 1, DensityUtil.dp2px(resources, 20F)))
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = movieAdapter
        // 下拉刷新事件
        binding?.refreshLayout?.setOnRefreshListener {
            currPage = 1
            loadData(1)
        }

        movieAdapter.setOnItemClickListener { _, _, position ->
            val orderModel = movieAdapter.getItem(position)
            // The clicked order's id is passed to the details screen under the key "orderId".
            val params = arrayOf(Pair("orderId", orderModel.id))
            StartActivityEngine.internalStartActivity(this, MovieDetailsActivity::class.java, params)
        }
        movieAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        movieAdapter.loadMoreModule.setOnLoadMoreListener {
            currPage++
            loadData(currPage)
        }
        // Load-more stays off until a first-page result reports more than one page.
        movieAdapter.loadMoreModule.isEnableLoadMore = false
    }

    fun onResultOrderListModel(movieListModel: MovieListModel.InnerModel?) {
        // A missing result counts as a single page.
        val pageCount = movieListModel?.pageCount ?: 1
        if (currPage > 1) {
            movieListModel?.orders?.let {
                movieAdapter.addData(it)
            }
            movieAdapter.loadMoreModule.loadMoreComplete()
            // For example, with pageCount 3, page 2 keeps load-more on (3 > 2) and page 3 turns it
            // off.
            movieAdapter.loadMoreModule.isEnableLoadMore = pageCount > currPage
        } else {
            movieAdapter.setNewInstance(movieListModel?.orders as MutableList<MovieSubModel>?)
            // isEmpty() != false is true for both a null list and an empty one, so the empty view
            // shows in either case.
            binding?.emptyView?.visibility = if (movieListModel?.orders?.isEmpty() != false) View.VISIBLE else View.GONE
            movieAdapter.loadMoreModule.isEnableLoadMore = pageCount > 1
        }
        // Clears the spinner started by lazyData or by the pull gesture.
        binding?.refreshLayout?.setRefreshing(false)
    }
}
