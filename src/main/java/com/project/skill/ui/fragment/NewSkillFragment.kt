/*
 * Home screen fragment with a banner of three fixed images, a tab layout bound to a ViewPager
 * filled by SkillFragmentAdapter, and two top buttons. The left button opens SkillActivity in
 * search mode. The right button starts the capture flow through SkillViewModel and then
 * TakeUploadActivity. Banner auto-scroll follows lifecycle and visibility: onResume and
 * setUserVisibleHint start it while visible, and onPause or hiding pauses it.
 */
package com.project.skill.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.project.ankolibrary.ak.StartActivityEngine
import com.project.baselibrary.base.BaseMvpFragment
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.event.viewOnClick
import com.project.skill.R
import com.project.skill.adapter.BannerAdapter
import com.project.skill.adapter.SkillFragmentAdapter
import com.project.skill.databinding.SkillNewFragmentMainBinding
import com.project.skill.presenter.SmartPresenter
import com.project.skill.ui.activity.SkillActivity
import com.project.skill.ui.activity.TakeUploadActivity
import com.project.skill.viewmodel.SkillViewModel

/**
 * 新首页
 */
class NewSkillFragment : BaseMvpFragment<SmartPresenter,SkillNewFragmentMainBinding>() {
    override fun getResourceId(): Int = R.layout.skill_new_fragment_main
    override fun bindView(view: View): SkillNewFragmentMainBinding =
        SkillNewFragmentMainBinding.bind(view)
    override fun getOldPresenter(): SmartPresenter = SmartPresenter(requireContext())
    override fun getGptPresenter(): SmartPresenter = SmartPresenter(requireContext())
    private var viewModel: SkillViewModel? = null
    /**
     * Created lazily with childFragmentManager, so the pages are child fragments of this one.
     */
    private val adapter: SkillFragmentAdapter by lazy {
        SkillFragmentAdapter(childFragmentManager)
    }
    private var initData=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this).get(SkillViewModel::class.java)
    }
    override fun onResume() {
        super.onResume()
        handlerScroll(true)
        Log.e("SkillF  onResume")
    }
    override fun onPause() {
        super.onPause()
        handlerScroll(false)
        Log.e("SkillF  onPause")
    }
    /**
     * The banner runs only when asked to and while the fragment is visible. Every other case
     * pauses it.
     */
    private fun handlerScroll(auto: Boolean) {
        if (auto && isVisible) {
            binding?.mainAtBanner?.start()
        } else {
            binding?.mainAtBanner?.pause()
        }
    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes come from a parent pager and are applied to the banner only once this
        // fragment is added.
        if (isAdded) {
            handlerScroll(isVisibleToUser)
        }
        Log.e("SkillF setMenuVisibility: $isVisibleToUser" + "  ==isAdded: ${isAdded}")
    }
    override fun initData() {
        binding?.skillMainTopLl?.apply {
            setTopPadding(this)
        }
        binding?.mainAtBanner?.apply {
            setDelayedTime(5000)
            setIndicatorRes(R.mipmap.ic_banner_w_default, R.mipmap.ic_banner_w_select)
            setPages(
                arrayListOf(
                    R.drawable.s_banner01,
                    R.drawable.s_banner02,
                    R.drawable.s_banner03
                )
            ) { BannerAdapter() }
            // Paused right after setup. onResume starts it if the fragment is visible.
            pause()
        }
        binding?.skillFgViewpager?.apply {  adapter = this@NewSkillFragment.adapter }
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        binding?.skillFgViewpager?.offscreenPageLimit = 3
        // The tabs take their titles from the adapter's page titles.
        binding?.skillFgTabLayout?.setupWithViewPager(binding?.skillFgViewpager)
        binding?.tablePagerView?.apply {
            // Posted so it runs after layout, when nestedScrollView has a measured height. The
            // pager area then gets exactly that height and fills the visible scroll area.
            post {
                val layoutParams=this.layoutParams
                layoutParams?.apply {
                    this.height=binding?.nestedScrollView?.measuredHeight!!
                }
                this.requestLayout()
            }
        }
    }
    override fun initEvent() {
        binding?.topColorLeftIv?.viewOnClick {
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    SkillActivity::class.java,
                    arrayOf("type" to SkillActivity.SKILL_SEARCH)
                )
            }
        }
        binding?.topColorRightIv?.viewOnClick {
            // An empty or missing seriNum shows bind_device_tip instead of starting capture.
            val seriNum = SPUtil.getSeriNum(context)
            if (seriNum.isNullOrEmpty()) {
                toast(this, R.string.bind_device_tip)
            } else {
                takePic()
            }
        }
        binding?.skillFgViewpager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(p0: Int) {
                // When a page is selected and it is a SkillItemFragment, it is told to
                // autoRefresh. Other page types are ignored.
                when (val temp=adapter.getItem(p0)) {
                    is SkillItemFragment -> {
                        temp.autoRefresh()
                    }
                }
            }
        })
    }
    private fun takePic() {
        // take receives the activity plus a success and a failure callback. Success opens
        // TakeUploadActivity with fragment 1, which makes it show NewTakePicVideoFragment. Failure
        // shows the permission error.
        viewModel?.take(requireActivity(), {
            activity?.let {
                StartActivityEngine.internalStartActivity(
                    it,
                    TakeUploadActivity::class.java,
                    arrayOf("fragment" to 1)
                )
            }
        }, {
            toast(this, com.project.commonlibrary.R.string.get_permission_error)
        })
    }
    fun queryResult(type: Int) {
        // Opens the WebViewActivity route through ARouter with webType set to
        // SMARTHOME_DEVICE_LIST.
        ARouter.getInstance()
            .build("/smart/WebViewActivity")
            .withString("webType", "SMARTHOME_DEVICE_LIST")
            .navigation()
    }
}
