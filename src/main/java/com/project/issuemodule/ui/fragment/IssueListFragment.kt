/*
 * Shows a list of question-and-answer entries fetched through the presenter, and lets the user
 * add, open and delete them. The list is requested on lazy load, on every resume and on
 * pull-to-refresh, and each reply goes through getQaList, which fills the adapter, stops the
 * refresh spinner and updates the empty-state text. New entries are created in IssueActivity under
 * request code 1001, and the returned QaModel is put at the top in onActivityResult. Deletion
 * starts from the adapter callback deleteListener and removes a row only after the presenter
 * confirms it. Coroutines are started with this fragment's launch and stopped by cancel() in
 * onDestroy.
 */
package com.project.issuemodule.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.event.viewOnClick
import com.project.issuemodule.R
import com.project.issuemodule.adapter.IssueAdapter
import com.project.issuemodule.databinding.IssueFragmentListBinding
import com.project.issuemodule.model.QaListModel
import com.project.issuemodule.model.QaModel
import com.project.issuemodule.presenter.BaseIssuePresenter
import com.project.issuemodule.presenter.IssuePresenter
import com.project.issuemodule.presenter.IssuePresenterOld
import com.project.issuemodule.ui.activity.IssueActivity
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 问答列表
 * */
class IssueListFragment : BaseMvpFragment<BaseIssuePresenter, IssueFragmentListBinding>() {


    private var avatar: String? = null
    private val msgDialog by lazy { ShowTipDialog(requireContext()) }
    /**
     * The adapter gets deleteListener as a function reference, so a row can ask for its own
     * deletion by passing its id and position.
     */
    private val issueAdapter by lazy { IssueAdapter(::deleteListener) }

    /**
     * Once the adapter holds this many rows, the add button shows a message instead of opening
     * IssueActivity. For example, at 50 rows the dialog appears.
     */
    private val maxNumItem = 50

    private var gender: Int = 2

    override fun getResourceId(): Int {
        return R.layout.issue_fragment_list
    }

    override fun bindView(view: View): IssueFragmentListBinding {
        return IssueFragmentListBinding.bind(view)
    }


    override fun getOldPresenter(): BaseIssuePresenter {
        return IssuePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseIssuePresenter {
        return IssuePresenter(requireContext())
    }

    private fun setData() {
        setTitle(getString(R.string.issue_title))
        avatar = activity?.intent?.getStringExtra("avatar")
        // Falls back to 2 when the extra is missing and also when there is no activity or intent.
        gender = activity?.intent?.getIntExtra("gender", 2) ?: 2
    }

    override fun initData() {
        setData()
    }


    override fun onResume() {
        super.onResume()
        // Requests the list again on each resume, so returning from IssueActivity triggers a new
        // fetch.
        requestQaList()
    }

    private fun requestQaList() {
        launch {
            getQaList(presenter?.getQaList())
        }
    }

    override fun initEvent() {
        // Pull-to-refresh stays disabled until a non-null reply reaches getQaList.
        binding?.issueFgListCrl?.isEnabled = false
        binding?.issueFgListCrl?.setOnRefreshListener {
            Log.e("msg... loadMore")
            requestQaList()
        }
        binding?.issueFgListRv?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding?.issueFgListRv?.adapter = issueAdapter
        binding?.issueFgAddTv?.viewOnClick {
            // The count includes rows loaded from the presenter and rows added locally through
            // onActivityResult.
            if (issueAdapter.itemCount >= maxNumItem) {
                val msg = getString(R.string.issue_create_max, maxNumItem)
                msgDialog.setDialogStyle(
                    "",
                    msg, false,
                    getString(R.string.issue_ok)
                )
                msgDialog.showDialog()
                msgDialog.setClickEvent {}
                return@viewOnClick
            }

            activity?.let {
                // Request code 1001 must match the branch in onActivityResult, or the created
                // entry is never added to the list.
                StartActivityEngine.internalStartActivityForResult(
                    it,
                    IssueActivity::class.java,
                    1001,
                    arrayOf<Pair<String, Any?>>(
                        "type" to 1,
                        "gender" to gender,
                        "avatar" to avatar
                    )
                )
            }
        }


        issueAdapter.setOnItemClickListener { _, _, position ->
            IssueCustomDialogFragment
                .getInstance().also {
                // Hands the tapped row's model, plus the avatar and gender read in setData, to the
                // dialog.
                it.qaModel = issueAdapter.getItem(position)
                it.avatar = avatar
                it.gender = gender
            }
                .show(parentFragmentManager, "dialog")
        }
    }


    override fun lazyData() {
        requestQaList()
    }


    private fun getQaList(qaListModel: QaListModel?) {
        // Runs before the null check, so the spinner stops whether or not a list arrived.
        binding?.issueFgListCrl?.isRefreshing = false
        if (qaListModel != null) {
            binding?.issueFgListCrl?.isEnabled = true
            issueAdapter.setNewData(qaListModel.data?.qas)
            showEmptyView()
            Log.e("net .. qaList .. \$...${qaListModel.data?.qas?.size}")
        } else {
            binding?.issueFgListCrl?.isEnabled = false
            // A null reply clears the list and disables refresh, so showEmptyView then shows the
            // empty text.
            issueAdapter.setNewData(null)
            showEmptyView()
            Log.e("net .. qaList .. $qaListModel")
        }
    }

    private fun showEmptyView() {
        binding?.issueFgEmptyTv?.visibility = if (issueAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }


    /**
     * The row is removed only when the result is exactly true. A null presenter or a false reply
     * leaves the list unchanged, and position is the index passed in by the adapter.
     */
    fun deleteListener(qaId: String, position: Int) {
        launch {
            val isDel = presenter?.delQaById(qaId)
            if (isDel == true) {
                issueAdapter.remove(position)
            }
            showEmptyView()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> {
                Log.e("msg", ".... msg...")
                // A result without a qaModel extra changes nothing.
                data?.getParcelableExtra<QaModel>("qaModel")?.let { model ->
                    issueAdapter.addData(0, model)
                    binding?.issueFgListRv?.scrollToPosition(0)
                    showEmptyView()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started with launch, including pending list and delete requests.
        cancel()
    }

}
