/*
 * Shows a paged reminder list with pull-to-refresh, load-more, edit and delete, and leaves the
 * network work to the BaseRemindPresenter that the base activity supplies. Page 1 is loaded by
 * lazyData, by a pull to refresh, or by an OK result from RemindUpdateActivity, while load-more
 * asks for currPage. Each request runs in the activity's MainScope and reports back through
 * handlerRemindListModel or setDeleteNotification, which update the adapter. currPage holds the
 * next page to fetch and is reset to 1 on refresh or on an OK result. onDestroy cancels the scope.
 */
package com.project.remindmodule.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.componentlibrary.base.CompBaseMvpActivity
import com.project.componentlibrary.event.viewOnClick
import com.project.remindmodule.R
import com.project.remindmodule.adapter.RemindAdapter
import com.project.remindmodule.databinding.RemindActivityBinding
import com.project.remindmodule.model.RemindListModel
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.presenter.BaseRemindPresenter
import com.project.remindmodule.presenter.RemindPresenter
import com.project.remindmodule.presenter.RemindPresenterOld
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RemindActivity : CompBaseMvpActivity<BaseRemindPresenter>(), CoroutineScope by MainScope() {

    private var binding: RemindActivityBinding? = null

    private val adapter: RemindAdapter by lazy {
        RemindAdapter()
    }
    /**
     * The next page to request on load-more. It is set to 2 after a first page that reports more
     * than one page, and it is advanced after each appended page.
     */
    private var currPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.remind_activity)
        setData()
    }

    override fun getResourceId(): Int {
        return 0
    }

    private fun setData() {
        setStatusBarTransparent(true)
        setTopPadding(binding!!.topRl)
        binding?.skillFgRemindSrl?.isEnabled = false
        binding?.skillFgRemindRv?.layoutManager = LinearLayoutManager(this)
        binding?.skillFgRemindRv?.adapter = adapter
        handleEvent()
    }

    override fun initEvent() {
    }

    override fun initData() {
    }

    override fun lazyData() {
        refreshData(1)
    }

    override fun getOldPresenter(): BaseRemindPresenter? {
        return RemindPresenterOld(this)
    }

    override fun getGptPresenter(): BaseRemindPresenter? {
        return RemindPresenter(this)
    }

    private fun handleEvent() {
        // A tap on the list whose view id is non-zero closes every open item menu through
        // cloaseAllLayout.
        binding?.skillFgRemindRv?.viewOnClick {
            if (it.id != 0) {
                adapter.cloaseAllLayout()
            }
        }

        binding?.commonTopBackIv?.viewOnClick {
            finish()
        }
        binding?.commonTopAddIv?.viewOnClick {
            // Request code 100 is not checked on return, so any RESULT_OK reloads the list in
            // onActivityResult.
            StartActivityEngine.internalStartActivityForResult(this, RemindUpdateActivity::class.java, 100)
        }

        binding?.skillFgRemindSrl?.setOnRefreshListener { //刷新
            currPage = 1
            refreshData(1)
        }
        adapter.setClickMenuItem { type, position ->
            when (type) {
                0 -> {
                    val item = adapter.getItem(position) as RemindModel?
                    StartActivityEngine.internalStartActivityForResult(this, RemindUpdateActivity::class.java, 100, "model" to item)
                }

                // Menu type 1 deletes by the item's id. The position is handed back with the
                // result so that setDeleteNotification can remove that row.
                1 -> {
                    val item = (adapter.getItem(position) as RemindModel?)
                    item?.let {
                        launch {
                            presenter?.deleteRemindById(item.id.toString(), position, ::setDeleteNotification)
                        }
                    }
                }
            }

        }
        adapter.loadMoreModule.isEnableLoadMore = false
    }
    /**
     * Removes the row only when the presenter reports success, so a failed delete leaves the list
     * unchanged.
     */
    internal fun setDeleteNotification(b: Boolean, index:Int) {
        if (b) {
            adapter.removeDeleteLayout()
            adapter.remove(index)
        }
    }

    private fun initLoadMore() {
        // Installed only after a first page that has several pages. It reuses currPage, which
        // already points at the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshData(currPage, true)
        }
    }


    /**
     * The call is cancelled along with the MainScope in onDestroy, and its result arrives in
     * handlerRemindListModel.
     */
    private fun refreshData(currentPage: Int, hasLoadMore: Boolean = false) {
        launch {
            presenter?.getListRemind(currentPage, hasLoadMore, ::handlerRemindListModel)
        }

    }
    /**
     * The load-more path appends records and advances currPage while it is below pages. With 3
     * pages, loading page 2 gives currPage 3 and keeps load-more on, and loading page 3 fails the
     * check 3 < 3 and turns it off. A null model or null records also turns load-more off.
     */
    internal fun handlerRemindListModel(t: RemindListModel?, hasLoadMore: Boolean) {
        if (hasLoadMore) {
            if (t != null) {
                if(t.data?.records != null){
                    adapter.addData(t.data?.records!!)
                    if (currPage < (t.data?.pages ?: 0)) {
                        currPage++
                        adapter.loadMoreModule.isEnableLoadMore = true
                    } else {
                        adapter.loadMoreModule.isEnableLoadMore = false
                    }
                }else{
                    adapter.loadMoreModule.isEnableLoadMore = false
                }

            } else {
                adapter.loadMoreModule.isEnableLoadMore = false
            }
            adapter.loadMoreModule.loadMoreComplete()
        } else {
            // On the full-reload path, null data or an empty record list shows the empty view and
            // disables pull-to-refresh. Otherwise the records replace the adapter contents.
            if (t != null && !t.data?.records.isNullOrEmpty()) {
                showEmpty(false)
                binding?.skillFgRemindSrl?.isEnabled = true
                if ((t.data?.pages ?: 0) > 1) {
                    currPage = 2
                    initLoadMore()
                    adapter.loadMoreModule.isEnableLoadMore = true
                } else {
                    adapter.loadMoreModule.isEnableLoadMore = false
                }
                adapter.setNewData(t.data?.records)
            } else {
                //调整为空
                showEmpty(true)
                binding?.skillFgRemindSrl?.isEnabled = false
            }
            binding?.skillFgRemindSrl?.isRefreshing = false
        }
    }

    private fun showEmpty(show: Boolean) {
        binding?.skillFgRemindEmptyRl?.visibility = if (show) View.VISIBLE else View.GONE
        binding?.skillFgRemindSrl?.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result from the editor, whether an add or an edit, reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK) {
            currPage = 1
            refreshData(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

}
