/*
 * Shows the user's submitted feedback in a pull-to-refresh list and opens the feedback screen for
 * a tapped entry. initData sets the title and hands off to initViewEvent, which wires the adapter,
 * refresh and click listeners and layout manager, then starts the first load. Each load, first or
 * refresh, runs getFeedbackList in a coroutine: the presenter fetches the list and
 * setFeedbackListNotification either fills the adapter or shows the empty text. onDestroy cancels
 * the coroutines so no pending load outlives the fragment.
 */
package com.project.mine.ui.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.mine.R
import com.project.mine.adapter.MineFeedbackAdapter
import com.project.mine.databinding.UserFragmentMineFeedbackBinding
import com.project.mine.model.FeedbackListModel
import com.project.mine.presenter.BaseFbPresenter
import com.project.mine.presenter.FeedBackPresenter
import com.project.mine.presenter.FeedBackPresenterOld
import com.project.mine.ui.activity.FeedBackActivity

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 我的反馈
 */
class MineFeedbackFragment : BaseMvpFragment<BaseFbPresenter, UserFragmentMineFeedbackBinding>() {

    /**
     * Created lazily on first use in initViewEvent; the same instance is kept for every refresh,
     * so each load replaces its data rather than making a new adapter.
     */
    private val feedbackAdapter by lazy { MineFeedbackAdapter() }


    override fun getResourceId(): Int = R.layout.user_fragment_mine_feedback

    override fun bindView(view: View): UserFragmentMineFeedbackBinding {
        return UserFragmentMineFeedbackBinding.bind(view)
    }

    /**
     * requireContext throws if the fragment is not attached when this presenter is built.
     */
    override fun getOldPresenter(): BaseFbPresenter {
        return FeedBackPresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseFbPresenter {
        return FeedBackPresenter(requireContext())
    }

    override fun initData() {
        setTitle(getString(R.string.feedback_title))
        initViewEvent()
    }

    private fun initViewEvent() {
        binding?.also { binding ->
            binding.userFmListRv.adapter = feedbackAdapter
            binding.userFmListCrl.setOnRefreshListener {
                getFeedbackList()
            }
        }
        // A tap opens FeedBackActivity with type 2 and the tapped feedback model as extras;
        // activity?.let skips the launch if the fragment is detached.
        feedbackAdapter.setOnItemClickListener { _, _, position ->
            val feedbackModel = feedbackAdapter.getItem(position)

            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    FeedBackActivity::class.java,
                    arrayOf(
                        Pair("type", 2),
                        Pair("model", feedbackModel)
                    )
                )

            }
        }
        binding?.userFmListRv?.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)
        // The empty text starts hidden; only the no-data branch of setFeedbackListNotification
        // shows it.
        binding?.userFmEmptyTv?.visibility = View.GONE
        getFeedbackList()
    }

    private fun getFeedbackList() {
        // Runs on the fragment's own coroutine scope, so cancel() in onDestroy stops it; if
        // presenter is null the response is null and the empty state is shown.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            val response = presenter?.getFeedbackList()
            setFeedbackListNotification(response)
        }
    }

    /**
     * 显示反馈列表或空状态
     */
    private fun setFeedbackListNotification(t: FeedbackListModel?) {
        // Only a null feedbacks list counts as empty; a non-null empty list still goes to the
        // adapter and leaves the empty text hidden.
        if (t?.data?.feedbacks != null) {
            binding?.userFmListCrl?.isEnabled = true
            feedbackAdapter.setNewData(t.data?.feedbacks)
        } else {
            binding?.userFmEmptyTv?.visibility = View.VISIBLE
            // Disabling the refresh layout means the user cannot pull to reload once the empty
            // state is shown.
            binding?.userFmListCrl?.isEnabled = false
        }
        // Runs on both branches so the refresh spinner always stops after a load returns.
        binding?.userFmListCrl?.isRefreshing = false
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops in-flight loads from touching views after
        // teardown.
        cancel()
        super.onDestroy()
    }
}
