/*
 * Shows the user's cloned voices in a grid and lets them play, select, delete or create one. On
 * view creation it asks the view model for the remaining count and the voice list, then rebuilds
 * `voiceList` from the observed LiveData, putting a "create new" entry item first once the count
 * is known. Taps are routed by each item's numeric status. Playback goes through `BakerCopyer`,
 * whose callbacks close the loading view and reset statuses. Every path edits `voiceList` or item
 * statuses in place and then pushes the same list to the adapter through `refreshData`.
 */
package com.project.soundcustomlib.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.project.baselibrary.base.BaseMvvmFragment
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.componentlibrary.FileManager
import com.project.componentlibrary.event.viewOnClick
import com.project.soundcustomlib.R
import com.project.soundcustomlib.activity.SoundCustomActivity
import com.project.soundcustomlib.adapter.CustomGridAdapter
import com.project.soundcustomlib.baker.BakerCopyer
import com.project.soundcustomlib.databinding.FragmentCustomBinding
import com.project.soundcustomlib.model.UserBean
import com.project.soundcustomlib.model.VoiceCountModel
import com.project.soundcustomlib.viewmodel.ScCustomViewModel
import java.lang.ref.WeakReference
import java.util.Collections
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 声音复刻
 */
class ScCustomFragment : BaseMvvmFragment<FragmentCustomBinding>() {

    /**
     * Text to synthesise when playing; `play` replaces an empty value with the default string from
     * resources.
     */
    private var compoundText = ""

    //声音复刻数据
    var voiceList = Collections.synchronizedList(mutableListOf<UserBean>())

    //使用次数
    private var useCountModel: VoiceCountModel? = null

    //复刻声音adapter
    private var adapter: CustomGridAdapter? = null

    //当前播放的声音
    private var speakerBean: UserBean? = null

    /**
     * One dialog instance shared by the count alert and the delete alert, each of which replaces
     * its title, content and click handler before showing it.
     */
    private var appMsgDialog: ShowTipDialog? = null
    private var deleteAlertDialog: WeakReference<ShowTipDialog>? = null

    //声音复刻
    private var viewModel: ScCustomViewModel? = null

    //设置对应的replicaModel
    var setVoiceModel: ((UserBean) -> Unit)? = null

    //是否是删除成功的声音
    private var isDeleteSuccessVoice = false

    //列表首项是否为新建复刻的入口项
    private var hasEntryItem = false

    /**
     * The view model receives a context here, before `onViewCreated` uses it to load data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getFragmentViewModelProvider(this).get(ScCustomViewModel::class.java)
        viewModel?.setContext(requireContext())
        if (appMsgDialog == null) {
            appMsgDialog = ShowTipDialog(requireContext())
        }
        if (deleteAlertDialog == null) {
            deleteAlertDialog = WeakReference(ShowTipDialog(requireContext()))
        }
    }

    override fun getResourceId(): Int {
        return R.layout.fragment_custom
    }

    override fun bindView(view: View): FragmentCustomBinding {
        return FragmentCustomBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FileManager.manager.initContext(requireContext())
        adapter = CustomGridAdapter(requireContext())
        binding?.customGridView?.adapter = adapter
        // Count and voice list load one after the other in a single coroutine, while the token
        // fetch runs in its own coroutine.
        launch(CoroutineExceptionCapture.exceptionHandler) {
            viewModel?.getVoiceCount()
            viewModel?.getVoiceModel()
        }
        launch(CoroutineExceptionCapture.exceptionHandler) { BakerCopyer.getBakerToken() }
        // Observers are bound to `viewLifecycleOwner`, so they must be registered here and not in
        // `onCreate`.
        handleLiveData()
        initViewEvent()
    }

    override fun initData() {}

    private fun initViewEvent() {
        // Index 0 is treated as the entry item only when `hasEntryItem` is set. A missing count
        // counts as 0, so the user gets the "no more" toast instead of the alert.
        binding?.customGridView?.setOnItemClickListener { _, _, position, _ ->
            if (position == 0 && hasEntryItem) {
                if ((useCountModel?.voiceFreeCount ?: 0) > 0) {
                    showCustomVoiceCountAlert()
                    return@setOnItemClickListener
                }
                toast(R.string.nomore_voice_count)
                return@setOnItemClickListener
            }
            handleClickEvent(position)
        }
        // Only status 1 or 4 reacts to a long press; the item becomes 3, pending deletion.
        // Returning true consumes the event so no click follows.
        binding?.customGridView?.setOnItemLongClickListener { _, _, position, _ ->
            val status = voiceList[position].status
            when {
                status == 1 || status == 4 -> {
                    isDeleteSuccessVoice = false
                    refreshUiOnLongClick(position)
                }
            }
            true
        }
        binding?.useTv?.viewOnClick {
            speakerBean?.let {
                setVoiceModel?.invoke(it)
            }
        }
        // The loading view shown in `play` is closed on the UI thread; if the activity is gone,
        // nothing runs.
        BakerCopyer.prepared = {
            activity?.runOnUiThread { closeLoading() }
        }
        BakerCopyer.completion = {
            refreshUIOnCompletion()
        }
    }

    /**
     * 展示复刻声音剩余次数
     */
    private fun showCustomVoiceCountAlert() {
        val dialog = appMsgDialog
        if (dialog != null) {
            dialog.setAutoDismissDialog(true)
            val title = dialog.context.getString(R.string.count_alert_title)
            val tipContent = dialog.context.getString(
                R.string.count_alert_tip,
                useCountModel?.voiceFreeCount.toString()
            )
            dialog.setDialogStyle(title, tipContent)
            dialog.setClickEvent {
                if (it) {
                    // Confirming opens the recording screen with request code 100; its result is
                    // expected back through `activityResult`.
                    val intent = Intent(requireContext(), SoundCustomActivity::class.java)
                    startActivityForResult(intent, 100)
                }
            }
            dialog.showDialog()
        }
    }

    /**
     * 是否删除含有声音的复刻模型
     */
    private fun deleteVoiceAlert(userBean: UserBean, position: Int) {
        val dialog = appMsgDialog
        if (dialog != null) {
            dialog.setAutoDismissDialog(true)
            val title = dialog.context.getString(R.string.count_alert_title)
            val content = dialog.context.getString(R.string.delete_alert_tip)
            dialog.setDialogStyle(title, content)
            dialog.setClickEvent {
                if (it) deleteVoiceModel(userBean, position)
            }
            dialog.showDialog()
        }
    }

    /**
     * 处理点击事件
     * 状态：0 生成中，1/4 可长按删除，3 长按后待删除，97/98/99 播放相关
     */
    private fun handleClickEvent(position: Int) {
        // Example: status 0 only toasts, 2 or 97 starts playback, 98 stops first and then toggles,
        // and 3 deletes.
        val userBean = voiceList[position]
        when (userBean.status) {
            0 -> toast("生成中，请稍候")
            1, 4 -> toast("长按删除")
            2 -> handleEventOnItemClick(position)
            3 -> {
                // A long press clears this flag, so a tap on a status-3 item deletes at once. The
                // confirmation dialog appears only while the flag is true.
                val isConfirmDeleteVoice = isDeleteSuccessVoice
                if (isConfirmDeleteVoice) deleteVoiceAlert(
                    userBean,
                    position
                ) else deleteVoiceModel(userBean, position)
            }
            97, 99 -> handleEventOnItemClick(position)
            98 -> {
                BakerCopyer.stop()
                handleEventOnItemClick(position)
            }
        }
    }

    /**
     * 删除语音模型
     */
    private fun deleteVoiceModel(userBean: UserBean, position: Int) {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // The grid position goes along so the view model can report it back through `delete`,
            // where it is used as the index to remove.
            viewModel?.deleteVoiceModel(userBean.id.toInt(), position)
        }
    }

    /**
     * 刷新数据
     */
    private fun refreshData() {
        // The adapter gets the same synchronized list object, not a copy.
        launch(CoroutineExceptionCapture.exceptionHandler) { adapter?.setData(voiceList) }
    }

    /**
     * TTS合成
     */
    private fun play(userBean: UserBean) {
        speakerBean = userBean
        launch(CoroutineExceptionCapture.exceptionHandler) {
            if (compoundText.isEmpty()) compoundText = getString(R.string.default_voice_text)
            // Loading stays visible until `BakerCopyer.prepared` fires and closes it.
            showLoading()
            BakerCopyer.play(compoundText, userBean.voiceName)
        }
    }

    /**
     * 处理item 的点击事件
     */
    private fun handleEventOnItemClick(position: Int) {

        // The tapped item toggles between 98 (playing) and 99. Any other value becomes 98 and
        // playback starts. Every other item at 98 or 99 drops to 97. Example: statuses [2, 98, 99]
        // with index 0 tapped give [98, 97, 97] and play index 0.
        voiceList.forEachIndexed { index, userBean ->
            if (position == index) {
                if (userBean.status == 98) {
                    userBean.status = 99
                    BakerCopyer.stop()
                } else {
                    BakerCopyer.stop()
                    userBean.status = 98
                    play(userBean)
                }
            } else {
                if (userBean.status == 99 || userBean.status == 98) {
                    userBean.status = 97
                }
            }
        }
        refreshData()
    }

    /**
     * 修改长按的状态
     */
    private fun refreshUiOnLongClick(position: Int) {
        voiceList[position].status = 3
        refreshData()
    }

    //TTS播放完毕后修改adapter
    private fun refreshUIOnCompletion() {
        // When synthesis ends, the playing item goes back to 97, the same state as an item that
        // was never tapped.
        voiceList.forEachIndexed { _, userModel ->
            if (userModel.status == 98) {
                userModel.status = 97
            }
        }
        refreshData()
    }

    /**
     * TTS数据观察
     */
    private fun handleLiveData() {
        viewModel?.voiceCount?.observe(viewLifecycleOwner) { useCountBean ->
            useCountModel = useCountBean
        }
        // The lambda parameter shadows the field, so the field is written through
        // `this@ScCustomFragment`.
        viewModel?.voiceData?.observe(viewLifecycleOwner) { voiceList ->
            launch(CoroutineExceptionCapture.exceptionHandler) {
                // The list is rebuilt only after this pause. The entry item is added only if the
                // count observer has already set `useCountModel` by then.
                delay(500)
                this@ScCustomFragment.voiceList.clear()
                hasEntryItem = false
                if (voiceList.isNotEmpty()) {
                    // The use button is shown once a non-empty list arrives and is never hidden
                    // here.
                    binding?.useTv?.visibility = View.VISIBLE
                    // `setCurrent` runs before `addAll`, so the entry item, when present, always
                    // sits at index 0.
                    setCurrent()
                    this@ScCustomFragment.voiceList.addAll(voiceList)
                } else {
                    setCurrent()
                }
                refreshData()
            }
        }
        viewModel?.delete?.observe(viewLifecycleOwner) {
            // -1 means nothing to remove; any other value is an index into the list that includes
            // the entry item.
            if (it != -1) {
                voiceList.removeAt(it)
                refreshData()
            }
        }
    }

    /**
     * 添加新建复刻的入口项
     */
    private fun setCurrent() {
        if (useCountModel != null) {
            // The `!!` throws if the view model is null or returns no entry item.
            val currentCreateItem = viewModel?.getAddItem(useCountModel!!)!!
            voiceList.add(currentCreateItem)
            hasEntryItem = true
        }
    }

    fun setCompoundText(text: String) {
        this.compoundText = text
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns early when the result carries no "data" extra; otherwise the extra is cast to a
        // string map and uploaded.
        val map = data?.extras?.get("data") ?: return
        viewModel?.uploadVoiceModel(requireContext(), map as HashMap<String, String>)
    }

    override fun onDestroy() {
        // Cancels the fragment's coroutine scope so pending loads and list rebuilds stop, then
        // stops any playback.
        cancel()
        BakerCopyer.stop()
        super.onDestroy()
    }
}
