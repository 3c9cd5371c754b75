/*
 * Shows a grid of selectable voices plus the user's current voice, plays a sample text in the
 * tapped voice, and hands voices to the host through the two callback properties. onViewCreated
 * sets up the adapter, the LiveData observers and the click handlers, then asks the view model for
 * the current voice and the voice list, and separately fetches a token. The observers fill
 * currentVoiceBean and voiceList. Every click rewrites each bean's status field among 97, 98 and
 * 99 and pushes the list back into the adapter, and the synthesizers' completion callbacks move
 * those states on. Voices whose name contains "emo" first ask for an emotion in a bottom sheet,
 * which then starts playback.
 */
package com.project.soundcustomlib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.event.viewOnClick
import com.project.soundcustomlib.R
import com.project.soundcustomlib.adapter.SpeakerGridAdapter
import com.project.soundcustomlib.aiui.AiuiManager
import com.project.soundcustomlib.baker.BakerEmotionSynthesizer
import com.project.soundcustomlib.baker.BakerTextSynthesizer
import com.project.soundcustomlib.databinding.FragmentSpeekerBinding
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.viewmodel.ScSpeakViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ScSpeakerFragment : BaseMvvmFragment<FragmentSpeekerBinding>() {
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var adapter: SpeakerGridAdapter? = null
    /**
     * Text to synthesize; play replaces an empty value with the default text resource.
     */
    private var compoundText: String = ""
    private var voiceList: List<UserBean>? = null
    /**
     * The bean most recently passed to play; the use button and the emotion dialog both act on it.
     */
    private var speakerBean: UserBean? = null
    private var currentVoiceBean: UserBean? = null
    /**
     * Invoked each time the current voice arrives from the view model.
     */
    var backCurrentVoiceModel: ((userBean: UserBean) -> Unit)? = null
    /**
     * Invoked by the use button with the last played bean, not with the current voice.
     */
    var setVoiceModel: ((userBean: UserBean) -> Unit)? = null
    private var viewModel: ScSpeakViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this).get(ScSpeakViewModel::class.java)
    }

    override fun initData() {
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_speeker
    }

    override fun bindView(view: View): FragmentSpeekerBinding {
        return FragmentSpeekerBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SpeakerGridAdapter(requireContext())
        binding?.speakerGridView?.adapter = adapter
        handleLiveData()
        initViewEvent()
        // Both calls run in order in one coroutine, with the current voice requested before the
        // list.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            viewModel?.getCurrentVoiceData()
            //获取可使用的音色列表
            viewModel?.getVoiceData()
        }
        launch(CoroutineExceptionCapture.exceptionHandler) {
            //百灵云账号登录
            BakerEmotionSynthesizer.getBakerToken()
        }
    }

    private fun initViewEvent() {
        binding?.speakerGridView?.setOnItemClickListener { adapterView, view, position, l ->
            handleEventOnItemClick(position)
        }
        binding?.useTv?.viewOnClick {
            speakerBean?.let {
                setVoiceModel?.invoke(it)
            }
        }
        binding?.currentSpeaker?.viewOnClick {
            currentVoiceBean?.let {
                it.status = 98
                binding?.currentSpeaker?.setData(it)
                refreshUIOnClickCurrent()
                play(it)
            }
        }

        // These callbacks are set on shared instances, so they relaunch onto this fragment's scope
        // before touching views.
        BakerTextSynthesizer.instance.completion = {
            launch {
                refreshUIOnCompletion()
            }
        }

        AiuiManager.instance.complete = {
            launch {
                refreshUIOnCompletion()
            }
        }
    }


    /**
     * 播放合成数据
     */
    private fun play(userBean: UserBean) {
        speakerBean = userBean
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // Falls back to the default text only when no text was set, and the fallback is kept
            // for later plays.
            if (compoundText.isEmpty()) {
                compoundText = getString(R.string.default_voice_text)
            }
            //判断音色模型是否带着情绪的，显示弹框
            if (userBean.voiceName.contains("emo")) {
                showEmotionAlert();
            } else {
                viewModel?.play(userBean, compoundText)
            }
        }

    }

    /**
     * 点击当前音色播放，刷新下UI
     */
    private fun refreshUIOnClickCurrent() {
        // Clears every grid item that is at 98 or 99 so that only the header shows a state; for
        // example [98, 97, 99] becomes [97, 97, 97].
        voiceList?.forEach { bean ->
            if (bean.status == 98 || bean.status == 99) {
                bean.status = 97
            }
        }
        voiceList?.let { adapter?.setData(it) }
    }

    /**
     * 当有点击的时候，才会重置UI数据
     */
    private fun handleEventOnItemClick(index: Int) {
        // Tapping the item already at 98 sets it to 99 and stops it; tapping any other item sets
        // it to 98 and plays it; every other item becomes 97. For example, tapping index 1 of [98,
        // 97] gives [97, 98] and plays index 1.
        voiceList?.forEachIndexed { position, bean ->
            if (index == position) {
                if (bean.status == 98) {
                    bean.status = 99
                    //停止合成
                    launch(Dispatchers.IO) {
                        viewModel?.stop(bean)
                    }
                } else {
                    bean.status = 98
                    play(bean)
                }
            } else {
                bean.status = 97
            }
        }
        adapter?.setData(voiceList!!)
        //去掉状态
        currentVoiceBean?.let {
            it.status = 97
            binding?.currentSpeaker?.setData(it)
        }
    }

    /**
     * 重置UI数据 。由于合成后，已在onCompletion回调中，然后再去刷新UI
     */
    private fun refreshUIOnCompletion() {
        // Runs after synthesis finishes: any bean at 98 becomes 99 and all others become 97; for
        // example [98, 99, 97] becomes [99, 97, 97].
        voiceList?.forEach { bean ->
            bean.status = if (bean.status == 98) {
                99
            } else {
                97
            }
        }
        voiceList?.let { adapter?.setData(it) }
        currentVoiceBean?.let {
            it.status = if (it.status == 98) {
                99
            } else {
                97
            }
            binding?.currentSpeaker?.setData(it)
        }
    }

    fun getCurrentVoiceModel() {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            viewModel?.getCurrentVoiceData()
        }
    }

    /**
     * The dialog is built once and reused; dialogClickListener hides it instead of dismissing it,
     * so later calls only show it again.
     */
    private fun showEmotionAlert() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = BottomSheetDialog(requireContext(), com.project.commonlibrary.R.style.bottomPopDialog)
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.bottom_sheet_layout, null)
            bottomSheetDialog?.setContentView(view)
            bottomSheetDialog?.setCanceledOnTouchOutside(false)
            val neutral = bottomSheetDialog?.findViewById<TextView>(R.id.neutral)
            val happy = bottomSheetDialog?.findViewById<TextView>(R.id.happy)
            val angry = bottomSheetDialog?.findViewById<TextView>(R.id.angry)
            val sad = bottomSheetDialog?.findViewById<TextView>(R.id.sad)
            val amazing = bottomSheetDialog?.findViewById<TextView>(R.id.amazing)
            val scared = bottomSheetDialog?.findViewById<TextView>(R.id.scared)
            val hate = bottomSheetDialog?.findViewById<TextView>(R.id.hate)
            neutral?.setOnClickListener(dialogClickListener)
            happy?.setOnClickListener(dialogClickListener)
            angry?.setOnClickListener(dialogClickListener)
            sad?.setOnClickListener(dialogClickListener)
            amazing?.setOnClickListener(dialogClickListener)
            scared?.setOnClickListener(dialogClickListener)
            hate?.setOnClickListener(dialogClickListener)
        }
        // Skips show when the dialog is already visible.
        if (!bottomSheetDialog!!.isShowing) {
            bottomSheetDialog?.show()
        }
    }

    /**
     * Maps the tapped view's id to an emotion name; an unknown id gives null, so nothing plays,
     * but the dialog is still hidden.
     */
    private val dialogClickListener = View.OnClickListener { view ->
        val emotion = when (view.id) {
            R.id.neutral -> "neutral"
            R.id.happy -> "happy"
            R.id.angry -> "angry"
            R.id.sad -> "sad"
            R.id.amazing -> "amazing"
            R.id.scared -> "scared"
            R.id.hate -> "hate"
            else -> null
        }
        if (!emotion.isNullOrEmpty()) {
            // Uses the text and bean current at tap time, on the IO dispatcher.
            launch(Dispatchers.IO) {
                speakerBean?.let {
                    viewModel?.playWithEmotion(it, compoundText, emotion)
                }
            }
        }
        bottomSheetDialog?.hide()
    }

    private fun handleLiveData() {
        viewModel?.currentVoice?.observe(viewLifecycleOwner) {
            activity?.runOnUiThread {
                binding?.currentView?.visibility = View.VISIBLE
                currentVoiceBean = it
                // A newly received current voice always starts at status 99.
                currentVoiceBean?.status = 99
                binding?.currentSpeaker?.setData(currentVoiceBean!!)
                backCurrentVoiceModel?.invoke(currentVoiceBean!!)
            }
        }
        viewModel?.voiceData?.observe(viewLifecycleOwner) {
            activity?.runOnUiThread {
                var list = it
                // When the current voice is already known, the list is cut to voices of the same
                // gender; otherwise the full list is shown.
                currentVoiceBean?.let { cur ->
                    list = it.filter { filterBean ->
                        filterBean.gender == cur.gender
                    }
                }
                adapter?.setData(list)
                // voiceList is the same filtered list the adapter holds, so the status changes
                // made by the click handlers act on the beans the grid displays.
                voiceList = list
            }
        }
    }

    /**
     * Only stores the text for the next play; it does not replay anything already playing.
     */
    fun setCompoundText(text: String) {
        LogUtils.d("待播放的文本： $text")
        compoundText = text
    }

    override fun onDestroy() {
        // Cancels this fragment's coroutine scope, which every launch here uses, and stops text
        // synthesis before the base teardown.
        cancel()
        BakerTextSynthesizer.instance.stop()
        super.onDestroy()
    }
}
