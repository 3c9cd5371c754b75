/*
 * Loads appearance models from the presenter, filters them by gender and shows them in a ViewPager
 * so one can be applied to the bound device. The flow is initData, then requestData, then
 * getAppModelList and setModelList, which fills figureList and hands it to the adapter. Page
 * changes go through setPosition, which updates the arrow visibility and submit state in
 * FigureViewModel. submit applies the current page's model through sysAppearance.
 * setSysNotification then marks only that id as synced in both lists, saves the full list and
 * refreshes the button.
 */
package com.project.figure

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.NetworkUtils
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.figure.adapter.FigureAdapter
import com.project.figure.databinding.FigureNewFragmentMainBinding
import com.project.u3dmodule.manager.ManagerParseFile
import com.project.u3dmodule.model.AppearancesModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.presenter.BaseU3dPresenter
import com.project.u3dmodule.presenter.U3DPresenter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 新捏脸数据处理界面UI
 */
class NewFigureFragment : BaseMvpFragment<BaseU3dPresenter, FigureNewFragmentMainBinding>() {
    /**
     * Mirrors figureList.size as of the last setModelList call. The next arrow and the last-page
     * check in setPosition use it as their bound.
     */
    private var figureListSize = 0
    private var myAdapter: FigureAdapter? = null
    private var figureViewModel: FigureViewModel? = null

    /**
     * The pager listener writes this through setPosition, and the arrow handlers step it by one.
     * It must stay equal to the pager's current item.
     */
    @Volatile
    private var position = 0           // viewPager计数
    private var figureList: MutableList<CustomFigureModel> =
        ArrayList()    // 具体捏脸信息对象列表
    /**
     * Holds models of both genders. Each successful fetch appends to it with addAll, and gender
     * filtering always starts from it.
     */
    private var totalFigureList: MutableList<CustomFigureModel> =
        ArrayList()   // 数据源列表总数，包含所有的男女捏脸
    /**
     * getAppModelList always filters with this value. The gender switch passes its own value
     * straight to setModelList and never stores it here.
     */
    private var gender = "2"                                              // 性别

    override fun getOldPresenter(): BaseU3dPresenter {
        return U3DPresenter(requireContext())
    }

    override fun getGptPresenter(): BaseU3dPresenter {
        return  U3DPresenter(requireContext())
    }

    override fun getResourceId(): Int {
        return R.layout.figure_new_fragment_main
    }

    override fun bindView(view: View): FigureNewFragmentMainBinding {
        return FigureNewFragmentMainBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created in onCreate so it already exists when onViewCreated assigns it
        // to the binding.
        figureViewModel = getFragmentViewModelProvider(this).get(FigureViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.vm = figureViewModel
    }

    override fun initData() {
        listIds = arrayListOf("1689149802616", "1689149950821",
            "1689149987057", "1689150542253", "1689150585968", "1689150776855",
            "1689150849635", "1689150975358", "1689151074498", "1689151176991",
            "1689151280488", "1689151446616")
        // The adapter has to exist before requestData, because setModelList pushes the filtered
        // list into it.
        myAdapter = FigureAdapter(listIds!!)
        requestData()
    }

    private var listIds: ArrayList<String>? = null

    private fun requestData() {
        // The coroutine runs in this fragment's scope, which onDestroy cancels. Being offline or
        // getting a null model shows the empty view, and tapping that view calls requestData
        // again.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            if (!NetworkUtils.isConnected()) {
                showEmptyView(true)
                return@launch
            }
            presenter?.checkAppearance()?.let { model ->
                showEmptyView(false)
                getAppModelList(model)
            } ?: kotlin.run {
                showEmptyView(true)
            }
        }
    }

    private fun showEmptyView(show: Boolean) {
        binding?.emptyView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun getAppModelList(model: AppearancesModel?) {
        model?.data?.appearances?.let { appearances ->
            // The card finds a figure's files by the name its zip was uploaded under.
            appearances.forEach { it.timestampFileName = it.timestampFileName ?: ManagerParseFile.getFileNameByUrl(it.infoUrl ?: "") }
            // The new models are appended, then the whole list is filtered again with the stored
            // gender.
            totalFigureList.addAll(appearances)
            setModelList(totalFigureList, gender)
        }
    }

    override fun initEvent() {
        super.initEvent()
        figureViewModel?.setContext(requireContext())
        figureViewModel?.addIMListener()
        binding?.ffFgMainSubmitTv?.viewOnClick {
            submit()
        }
        // position is not reset here. refreshSubmitButton reuses the old index only while it still
        // fits the new list.
        binding?.ffFgMainGenderBt?.switch = { setModelList(totalFigureList, it) }
        binding?.ffFgMainPreIv?.viewOnClick {
            // The arrows only change currentItem. The pager's onPageSelected then calls
            // setPosition, which updates arrow visibility and the submit button.
            if (position > 0) {
                position--
                binding?.ffFgMainViewpager?.currentItem = position
            }
        }
        binding?.ffFgMainNextIv?.viewOnClick {
            // For example, with 5 figures the next arrow stops at index 4.
            if (position < figureListSize - 1) {
                position++
                binding?.ffFgMainViewpager?.currentItem = position
            }
        }

        binding?.ffFgMainViewpager?.also { viewPager ->
            viewPager.adapter = myAdapter
            // Keeps three pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 3
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                override fun onPageSelected(page: Int) {
                    setPosition(page)
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })
        }
        binding?.emptyView?.onClick = {
            requestData()
        }

    }

    private fun setPosition(position: Int) {
        synchronized(NewFigureFragment::class) {
            this.position = position
            // Example with 4 figures: page 0 hides the previous arrow, page 3 hides the next
            // arrow, and pages 1 and 2 show both.
            if (position == 0) {
                figureViewModel?.ffFgMainPreIv_visible?.set(false)
                figureViewModel?.ffFgMainNextIv_visible?.set(true)
            } else if (position == figureListSize - 1) {
                figureViewModel?.ffFgMainPreIv_visible?.set(true)
                figureViewModel?.ffFgMainNextIv_visible?.set(false)
            } else {
                figureViewModel?.ffFgMainPreIv_visible?.set(true)
                figureViewModel?.ffFgMainNextIv_visible?.set(true)
            }
            handlerUI(myAdapter?.getModel(this.position))  // 处理提交按钮
        }
    }

    /**
     * 应用捏脸方法
     */
    private fun submit() {
        // The checks run in order: device serial, network, model id, already synced. Any failure
        // shows a toast and returns before a coroutine is launched.
        if (SPUtil.getSeriNum(context).isNullOrEmpty()) {
            toast(R.string.bind_device_tip)
            return
        }
        if (!NetworkUtils.isConnected()) {
            toast(R.string.image_resume_net_error)
            return
        }
        // The model is taken from the pager's currentItem, not from the position field.
        val model = myAdapter?.getModel(binding!!.ffFgMainViewpager.currentItem)
        if (TextUtils.isEmpty(model?.id ?: "")) {
            toast(R.string.figure_null)
            return
        }
        if (model?.synced == 1) {
            toast(R.string.figure_sync_ok)
            return
        }
        launch(CoroutineExceptionCapture.exceptionHandler) {
            showLoading()
            // sysAppearance suspends, and loading is closed only after it returns. A null result
            // makes setSysNotification do nothing.
            val result: CustomFigureModel? = presenter?.sysAppearance(model!!)
            closeLoading()
            setSysNotification(result)
        }
    }

    // 捏脸成功后刷新UI
    private fun setSysNotification(model: CustomFigureModel?) {
        if (model != null) {
            // Every model's synced flag is reset to 0, and only the one whose id matches the
            // result is set to 1 with its updateTime copied. So at most that id stays marked in
            // each list.
            for (m in figureList) {
                m.synced = 0
                if (model.id == m.id) {
                    m.updateTime = model.updateTime
                    m.synced = 1
                    model.synced = 1
                }
            }
            for (m in totalFigureList) {
                m.synced = 0
                if (model.id == m.id) {
                    m.updateTime = model.updateTime
                    m.synced = 1
                    model.synced = 1
                }
            }
            saveFgModelByList(totalFigureList)
            // The stored key is the id and updateTime joined as one string.
            SPUtil.saveTimeSync(model.id + model.updateTime, context)
            handlerUI(model)
        }
    }

    /**
     * 提交按钮时显示处理
     * 暂时逻辑为：选择过就显示不可提交状态
     *
     * @param model 当前数据
     */
    private fun handlerUI(model: CustomFigureModel?) {
        // A null model leaves the button state as it was.
        if (model != null) {
            if (model.synced == 1) {
                figureViewModel?.enableSubmitButton?.set(false)
            } else {
                figureViewModel?.enableSubmitButton?.set(true)
            }
        }
    }

    /**
     * 根据总数据按男女过滤
     */
    private fun setModelList(list: List<CustomFigureModel>, sex: String) {
        // The same list object is cleared and refilled, then handed to the adapter again.
        figureList.clear() // 清理以前数据
        for (model in list) {
            if (model.gender == sex) {
                figureList.add(model)
            }
        }
        figureListSize = figureList.size
        // If no figure matches the gender, the loading layout stays visible and the adapter keeps
        // its previous data.
        if (figureListSize > 0) { //有数据之后隐藏页面初始化加载UI
            figureViewModel?.ffFgMainLoadLl_visible?.value = false
            myAdapter?.setData(figureList)
            myAdapter?.notifyDataSetChanged()
            refreshSubmitButton()
        }
    }

    private fun refreshSubmitButton() {
        // This guards against a position left over from a longer list, for example after switching
        // gender.
        if (figureList.size > position) {
            handlerUI(figureList[position])
        }
    }

    private fun saveFgModelByList(list: List<CustomFigureModel>) {
        ManagerParseFile.saveFgModelByList(requireContext(), list)
    }

    override fun onDestroy() {
        // Cancels the fragment's coroutines before removing the IM listener from the view model.
        cancel()
        figureViewModel?.removeIMListener()
        super.onDestroy()
    }
}
