/*
 * Shows a vertical list of skills, loading it through a presenter and saving each fetched model to
 * local storage under the current group code. initData wires up the RecyclerView, pull-to-refresh
 * and item clicks, then starts a first load. refreshData runs the presenter call in a coroutine
 * and passes the result to setSkillData. A null result falls back to the stored model, and the tip
 * view appears only when that is missing too. setData(String) has to run before initData for the
 * first load to use that group.
 */
package com.project.skill.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.DensityUtil
import com.project.commonlibrary.widget.VerticalLineDecoration
import com.project.componentlibrary.widget.CustomLoadMoreView
import com.project.skill.R
import com.project.skill.adapter.SkillItemAdapter
import com.project.skill.databinding.SkillFragmentItemBinding
import com.project.skill.manager.SkillManageFile
import com.project.skill.model.SkillModel
import com.project.skill.presenter.BaseSkillPresenter
import com.project.skill.presenter.SkillPresenter
import com.project.skill.presenter.SkillPresenterOld
import com.project.skill.ui.activity.SkillActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SkillItemFragment : BaseMvpFragment<BaseSkillPresenter, SkillFragmentItemBinding>() {
    override fun getOldPresenter(): BaseSkillPresenter = SkillPresenterOld(requireContext())

    override fun getGptPresenter(): BaseSkillPresenter = SkillPresenter(requireContext())

    override fun getResourceId(): Int = R.layout.skill_fragment_item

    override fun bindView(view: View): SkillFragmentItemBinding? =
        SkillFragmentItemBinding.bind(view)

    override fun initData() {
        setData()
    }

    private val adapter: SkillItemAdapter by lazy { SkillItemAdapter() }

    private fun setData() {
        binding?.skillFgItemRv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,
            false,
        )
        binding?.skillFgItemRv?.adapter = adapter
        // Pull-to-refresh passes userRefresh as true and reads skillGroupCode when it fires, so a
        // later setData call is picked up.
        binding?.skillFgItemSrl?.setOnRefreshListener { refreshData(skillGroupCode, true) }
        // Converts 3 dp to pixels, for example 9 px at density 3, and the decoration's second
        // argument is twice that.
        val dip2px = DensityUtil.dip2px(context, 3F)
        val decoration = VerticalLineDecoration(dip2px, dip2px * 2, true, 100)
        binding?.skillFgItemRv?.addItemDecoration(decoration)
        adapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        adapter.setOnItemClickListener { _, _, position ->
            activity?.let {
                // Opens SkillActivity with the tapped item passed as "model" and a fixed "type" of
                // 3.
                StartActivityEngine.internalStartActivity(
                    it,
                    SkillActivity::class.java,
                    arrayOf(
                        "model" to adapter.getItem(position),
                        "type" to 3
                    )
                )
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {

        }
        // With load-more off, the whole list arrives in one page.
        adapter.loadMoreModule.isEnableLoadMore = false
        refreshData(skillGroupCode)
    }

    private var skillGroupCode: String = ""
    fun refreshData(skillGroupCode: String, userRefresh: Boolean = false) {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // A failed request (no network) is a null result too, so the cached list is shown.
            val model = runCatching { presenter?.getSkillList(skillGroupCode, userRefresh) }.getOrNull()
            setSkillData(model)
        }
    }

    private fun setSkillData(t: SkillModel?) {
        // Hides the refresh spinner, progress bar and tip before either branch runs, so each
        // result starts from a clean state.
        binding?.skillFgItemSrl?.isRefreshing = false
        binding?.skillFgPb?.visibility = View.GONE
        binding?.skillFgTipTv?.visibility = View.GONE
        if (null == t) {
            // Fall back to the locally cached list; "sk" is the cache key when no group is set
            val code = if (TextUtils.isEmpty(skillGroupCode)) "sk" else skillGroupCode
            val model =
                SkillManageFile.getSkillModel(requireContext(), code)
            // The non-null assertion on the next line depends on this check of data.
            if (model != null && model.data != null) {
                adapter.setNewInstance(model.data!!.skillInfos)
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                binding?.skillFgTipTv?.visibility = View.VISIBLE
            }
            return
        }
        // save data
        launch(Dispatchers.IO) {
            // An empty group code uses the two-argument save. Otherwise the model is stored under
            // the group code, the same key the fallback above reads.
            if (TextUtils.isEmpty(skillGroupCode)) {
                SkillManageFile.saveSkillList(requireContext(), t)
            } else {
                SkillManageFile.saveSkillList(requireContext(), t, skillGroupCode)
            }
        }
        // The list is shown at once while the save continues on the IO dispatcher.
        adapter.setNewInstance(t.data?.skillInfos)
        adapter.loadMoreModule.loadMoreEnd(false)
    }

    /**
     * Only stores the code and does not reload, so refreshData or autoRefresh has to follow.
     */
    fun setData(skillGroupCode: String) {
        this.skillGroupCode = skillGroupCode
    }

    fun autoRefresh() {
        // Reloads only when the tip is showing, meaning the last load found neither fetched nor
        // stored data. setSkillData clears the spinner set here.
        if (binding?.skillFgTipTv?.isVisible == true) {
            binding?.skillFgItemSrl?.isRefreshing = true
            refreshData(skillGroupCode)
        }
    }
}
