/*
 * Hosts two fragments in a ViewPager2 kept in step with a TabLayout, and lets the user apply a
 * chosen voice to the bound device. onCreate launches two coroutines on the activity's own scope:
 * one fetches a synthesizer token and then initialises the synthesizer, the other binds the device
 * serial and then creates the AIUI manager. It then builds the view model and binding, wires the
 * tabs, pages and LiveData observers, and installs the fragment callbacks. A voice picked in
 * either fragment goes through setSpeaker to the view model, and the observed result is shown as a
 * toast. onDestroy cancels the scope.
 */
package com.project.soundcustomlib.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.SPUtil
import com.project.componentlibrary.base.CompBaseActivity
import com.project.soundcustomlib.R
import com.project.soundcustomlib.adapter.ViewPagerAdapter
import com.project.soundcustomlib.aiui.AiuiManager
import com.project.soundcustomlib.baker.BakerTextSynthesizer
import com.project.soundcustomlib.databinding.ActivitySpeakerListBinding
import com.project.soundcustomlib.fragment.ScCustomFragment
import com.project.soundcustomlib.fragment.ScSpeakerFragment
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.viewmodel.SpeakerListViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 音色列表、音色自定义
 */
class SpeakerListActivity : CompBaseActivity() {
    private var binding: ActivitySpeakerListBinding? = null
    private var viewModel: SpeakerListViewModel? = null
    private var adapter: ViewPagerAdapter? = null
    private var scSpeakerFragment: ScSpeakerFragment? = null
    private var scCustomFragment: ScCustomFragment? = null
    /**
     * Voice last reported by the speaker fragment. While it is null, setSpeaker skips the gender
     * check.
     */
    private var currentVoiceBean: UserBean? = null

    override fun getResourceId(): Int {
        return 0
    }

    override fun initData() {
        setStatusBarTransparent(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launch(CoroutineExceptionCapture.exceptionHandler) {
            BakerTextSynthesizer.instance.getBakerToken()
            BakerTextSynthesizer.instance.initBakerSynthesizer(this@SpeakerListActivity)
        }
        launch(CoroutineExceptionCapture.exceptionHandler) {
            AiuiManager.instance.bindDevice(SPUtil.getSeriNum(this@SpeakerListActivity))
            AiuiManager.instance.create(this@SpeakerListActivity)
        }
        // The view model is obtained before inflation so that it can be assigned to binding.vm.
        viewModel = getActivityViewModelProvider(this).get(SpeakerListViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speaker_list)
        binding?.vm = viewModel
        // Throws if the binding or its topRl view is null.
        setTopPadding(binding?.topRl!!)
        setTitle(getString(com.project.commonlibrary.R.string.user_mine_sound_copy))
        initViewEvent()
        initViewPagerView()
        // This must run after initViewPagerView, because the fragments are created there. Called
        // earlier, every safe call would be a no-op and no callback would be installed.
        handleFragmentCallback()
    }

    /**
     * 初始化View事件
     */
    private fun initViewEvent() {
        binding?.tablayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions map one-to-one onto page indices.
                val position: Int? = binding?.tablayout?.selectedTabPosition
                position?.let { binding?.viewPager2?.currentItem = it }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPagerView() {
        val fragments: MutableList<Fragment> =
            mutableListOf()
        // Adding order fixes the page indices: 0 is the speaker list and 1 is the custom page.
        scSpeakerFragment = ScSpeakerFragment()
        fragments.add(scSpeakerFragment!!)
        scCustomFragment = ScCustomFragment()
        fragments.add(scCustomFragment!!)
        adapter = ViewPagerAdapter(this)
        adapter?.setFragments(fragments)
        binding?.viewPager2?.adapter = adapter
        // Mirrors the tab listener so that swiping pages also moves the selected tab.
        binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tab: TabLayout.Tab? = binding?.tablayout?.getTabAt(position)
                binding?.tablayout?.selectTab(tab)
            }
        })
        // Observers are tied to the activity lifecycle.
        handleLiveData()
    }

    private fun handleFragmentCallback() {
        // Both fragments send picks to setSpeaker, but only the speaker fragment reports the
        // current voice.
        scSpeakerFragment?.setVoiceModel = {
            setSpeaker(it)
        }
        scSpeakerFragment?.backCurrentVoiceModel = {
            currentVoiceBean = it
        }
        scCustomFragment?.setVoiceModel={
            setSpeaker(it)
        }
    }

    private fun setSpeaker(speakerBean: UserBean?) {
        val serial = SPUtil.getSeriNum(this@SpeakerListActivity)
        // With no bound serial, a toast is shown and no request is sent.
        if (serial == null || serial.isEmpty()) {
            mToast(this, R.string.unbind_device)
            return
        }
        speakerBean?.let {
            launch(CoroutineExceptionCapture.exceptionHandler) {
                // A pick is rejected when its gender differs from the current voice's gender. For
                // example, a current gender of 1 and a picked gender of 2 gives the error toast
                // and no call.
                if (currentVoiceBean != null) {
                    if (speakerBean.gender != currentVoiceBean?.gender) {
                        mToast(this@SpeakerListActivity, R.string.set_speaker_error)
                        return@launch
                    }
                }
                // The outcome arrives asynchronously through the setVoiceResult observer.
                viewModel?.setVoiceModel(speakerBean.id)
            }
        }
    }

    /**
     * 处理数据
     */
    private fun handleLiveData() {
        // The same text is pushed to both fragments.
        viewModel?.compoundText?.observe(this) {
            LogUtils.d("=====$it")
            scSpeakerFragment?.setCompoundText(it)
            scCustomFragment?.setCompoundText(it)
        }
        viewModel?.setVoiceResult?.observe(this) {
            if (it.isSuccess()) {
                mToast(this, R.string.set_success)
                // On success, the speaker fragment is asked to reload its current voice.
                scSpeakerFragment?.getCurrentVoiceModel()
            } else {
                mToast(this, R.string.set_fail)
            }
        }
    }

    /**
     * 活动回调监听
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is always forwarded; any other request is forwarded only when its
        // result code is 100.
        if (requestCode == 100)
            scCustomFragment?.activityResult(requestCode, resultCode, data)
        else {
            if (resultCode == 100) {
                scCustomFragment?.activityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun initEvent() {

    }

    override fun lazyData() {

    }

    override fun onDestroy() {
        // Cancels the activity scope before teardown, so the coroutines still running stop with
        // the screen.
        cancel()
        super.onDestroy()
    }
}
