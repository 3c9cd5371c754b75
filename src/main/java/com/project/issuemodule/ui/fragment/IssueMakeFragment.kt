/*
 * Builds the screen for creating a question-and-answer entry: the user types a question of up to
 * 30 characters and gives either a typed answer of up to 200 characters or a recorded voice
 * answer. Text watchers and the recorder callback show or hide the error labels and the delete
 * icon. The add button reads those labels together with answerType and vModel, then opens a
 * confirm dialog whose click runs upLoadData. Voice answers are uploaded first and their URL is
 * saved through saveQa, while typed answers are saved directly. The presenter reports back through
 * handlerSaveQa, which either shows an error or returns the new QaModel to the activity.
 */
package com.project.issuemodule.ui.fragment

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.project.baselibrary.base.BaseMvpFragment
import com.project.bitmaplibrary.GlideImageLoader
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.loadpw.ShowTipDialog
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.permission.PermissionManager
import com.project.commonlibrary.utils.SPUtil
import com.project.commonlibrary.widget.EmojiInputFilter
import com.project.componentlibrary.SoftKey
import com.project.componentlibrary.audio.AudioRecordManager
import com.project.componentlibrary.audio.VoiceModel
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.event.viewOnClick
import com.project.componentlibrary.widget.IssueVoiceLayout
import com.project.ankolibrary.ak.runOnUiThread
import com.project.issuemodule.R
import com.project.issuemodule.databinding.IssueFragmentMakeBinding
import com.project.issuemodule.model.QaModel
import com.project.issuemodule.presenter.BaseIssuePresenter
import com.project.issuemodule.presenter.IssuePresenter
import com.project.issuemodule.presenter.IssuePresenterOld
import com.project.qiniulibrary.UpLoadFileManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

//制作问答
class IssueMakeFragment : BaseMvpFragment<BaseIssuePresenter, IssueFragmentMakeBinding>() {

    /**
     * Read lazily on first use, which is when upLoadData builds the upload key in voice mode.
     */
    private val uId by lazy {
        SPUtil.getUserId(context)
    }
    /**
     * Created on first access and needs an attached context. It is styled once in initEvent and
     * reopened on each valid add click.
     */
    private val msgDialog: ShowTipDialog by lazy { ShowTipDialog(requireContext()) }
    /**
     * Assigned in setData; any handler that touches it before initData has run would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var voiceLayout: IssueVoiceLayout
    override fun getResourceId() = R.layout.issue_fragment_make

    override fun bindView(view: View) = IssueFragmentMakeBinding.bind(view)

    override fun getOldPresenter(): BaseIssuePresenter {
        return IssuePresenterOld(requireContext())
    }

    override fun getGptPresenter(): BaseIssuePresenter {
        return IssuePresenter(requireContext())
    }

    override fun lazyData() {
    }

    private fun setData() {
        setTitle(getString(R.string.issue_title))
        // Hides the keyboard through the question field before leaving; the !! throws if the
        // binding is already gone.
        binding?.commonTopBackIv?.viewOnClick {
            SoftKey.hideSoftInput(binding?.issueFgQEt!!)
            activity?.onBackPressed()
        }
        voiceLayout = binding?.issueVoiceLayout as IssueVoiceLayout
    }

    override fun initData() {
        setData()
    }

    /**
     * The add check, the delete handler and upLoadData each branch on this value; onGranted sets
     * it to 1 and the type toggle sets it back to 0.
     */
    var answerType = 0//0 文字 1 语音
    /**
     * Holds the last finished recording. Null means there is no voice answer, which blocks
     * submitting in voice mode; the delete handler clears it in voice mode.
     */
    private var vModel: VoiceModel? = null

    override fun initEvent() {
        //加载头像
        val urlPath = activity?.intent?.getStringExtra("avatar")
        // Defaults to 2 when the extra is missing. If activity is null, sex is null and the man
        // icon is chosen, because only exactly 2 picks the woman icon.
        val sex = activity?.intent?.getIntExtra("gender", 2)
        // A missing or empty avatar URL falls back to the gender icon for both avatar views.
        if (TextUtils.isEmpty(urlPath)) {
            binding?.issueFgUserDIv?.setImageResource(if (sex == 2) com.project.commonlibrary.R.mipmap.ic_sex_woman else com.project.commonlibrary.R.mipmap.ic_sex_man)
            binding?.issueFgUserQIv?.setImageResource(if (sex == 2) com.project.commonlibrary.R.mipmap.ic_sex_woman else com.project.commonlibrary.R.mipmap.ic_sex_man)
        } else {
            GlideImageLoader.loadImage(urlPath, binding?.issueFgUserQIv)
            GlideImageLoader.loadImage(urlPath, binding?.issueFgUserDIv)
        }
        msgDialog.setDialogStyle(
            getString(R.string.issue_tip_title),
            getString(R.string.issue_create_tip),
            false,
            getString(R.string.issue_ok)
        )
        msgDialog.setCancel(true)

        //过滤表情符号
        binding?.issueFgAEt?.filters = arrayOf<InputFilter>(EmojiInputFilter())
        binding?.issueFgQEt?.filters = arrayOf<InputFilter>(EmojiInputFilter())
        // Shows the answer error label whenever the length is outside 1..200, so a 201-character
        // answer and an emptied field both show it. The delete icon follows whether any text
        // remains.
        binding?.issueFgAEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length in 1..200) {
                    binding?.issueFmgReplyTv?.visibility = View.GONE
                } else {
                    binding?.issueFmgReplyTv?.visibility = View.VISIBLE
                    binding?.issueFmgReplyTv?.text = getString(R.string.issue_a_max_length)
                }
                showView(s.isNotEmpty(), binding?.issueFgDelIv!!)
            }
        })

        // Same rule for the question with the range 1..30: 30 characters hides the label, 31 shows
        // it.
        binding?.issueFgQEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length in 1..30) {
                    binding?.issueFmgQuestionTv?.visibility = View.GONE
                } else {
                    binding?.issueFmgQuestionTv?.visibility = View.VISIBLE
                    binding?.issueFmgQuestionTv?.text = getString(R.string.issue_q_max_length)
                }
            }
        })

        //创建问答
        binding?.issueFmgAddTv?.viewOnClick {
            // The question is not trimmed, so a question of only spaces passes the empty check
            // below.
            val question = binding?.issueFgQEt?.text.toString()
            val answer = binding?.issueFgAEt?.text.toString().trim()
            if (TextUtils.isEmpty(question)) {
                binding?.issueFmgQuestionTv?.text = getString(R.string.issue_a_no_empty)
                binding?.issueFmgQuestionTv?.visibility = View.VISIBLE
                return@viewOnClick
            }
            // The answer is trimmed but the question is not. Text mode needs a non-empty answer
            // and voice mode needs a recording.
            if ((answerType == 0 && TextUtils.isEmpty(answer)) || (answerType == 1 && vModel == null)) {
                binding?.issueFmgReplyTv?.text = getString(R.string.issue_no_a)
                binding?.issueFmgReplyTv?.visibility = View.VISIBLE
                return@viewOnClick
            }
            // Any error label still visible blocks submitting, including length errors set by the
            // watchers, so both fields must be in range.
            if (binding?.issueFmgQuestionTv?.visibility == View.VISIBLE || binding?.issueFmgReplyTv?.visibility == View.VISIBLE) {
                return@viewOnClick
            }
            SoftKey.hideSoftInput(binding?.issueFgAEt!!)
            msgDialog.showDialog()
            // The question and answer captured at this click are the ones uploaded when the dialog
            // is confirmed.
            msgDialog.setClickEvent {
                upLoadData(question, answer)
            }
        }

        // In text mode, clearing the text makes the answer watcher show its label again. In voice
        // mode, the recorder view is reset and the recording is dropped, so a new one is needed
        // before submitting.
        binding?.issueFgDelIv?.viewOnClick {
            when (answerType) {
                0 -> {
                    binding?.issueFgAEt?.setText("")
                }
                1 -> {
                    showView(true, binding?.issueHintLabTv!!)
                    showView(true, binding?.issueFgTypeTv!!)
                    showView(true, voiceLayout)
                    voiceLayout.initView()
                    vModel = null
                    binding?.issueFgVcTv?.setData(1)
                }
            }
            // The delete icon hides itself after either kind of reset.
            showView(false, it)
        }

        //录制音频
        binding?.issueFgVoiceTv?.viewOnClick {
            requestPermission()
        }

        // Switches back to typed answers without clearing vModel; upLoadData ignores vModel while
        // answerType is 0.
        binding?.issueFgTypeTv?.viewOnClick {
            answerType = 0
            showView(false, it)
            showView(true, binding?.issueFgVoiceTv!!)
            showView(false, binding?.issueFgAVrl!!)
            showView(true, binding?.issueFgAEt!!)
            showView(false, voiceLayout)
            SoftKey.showSoftInput(binding?.issueFgAEt!!)
            // The delete icon reappears only if a typed answer is already present.
            showView(binding?.issueFgAEt?.text?.isNotEmpty()!!, binding?.issueFgDelIv!!)
        }

        // A null model is ignored. Otherwise the duration is shown, for example 12 as 12", and the
        // hint, type switch and answer error label are hidden. Storing the model is what lets a
        // voice answer pass the add check.
        AudioRecordManager.getInstance().setVolumeComplete { model ->
            if (model != null) {
                showView(true, binding?.issueFgVcTv!!)
                binding?.issueFgVcTv?.setData(model.duration)
                binding?.issueFgVcTv?.text = "${model.duration}\""
                showView(false, binding?.issueFgTypeTv!!)
                showView(true, binding?.issueFgDelIv!!)
                showView(false, binding?.issueHintLabTv!!)
                showView(false, binding?.issueFmgReplyTv!!)
                vModel = model
            }
        }

        binding?.issueFgAnimIv?.setDrawableIds(
            arrayOf(
                com.project.componentlibrary.R.mipmap.ic_voice_v_1,
                com.project.componentlibrary.R.mipmap.ic_voice_v_2,
                com.project.componentlibrary.R.mipmap.ic_voice_v_3
            )
        )

        // Tapping the duration view toggles playback: if this file is already playing it stops,
        // otherwise it starts. Each play-state callback is posted to the UI thread to start or
        // stop the animation.
        binding?.issueFgVcTv?.viewOnClick {
            vModel?.filePath?.let { path ->
                val isPlaying = VoicePlayerManager.vPlayer.isPlayIng(path)
                Log.e("aabb", "isPlaying...$isPlaying")
                if (isPlaying) {
                    VoicePlayerManager.vPlayer.stopPlay()
                    Log.e("aabb", "msg 停止，。。。")
                    return@viewOnClick
                }
                VoicePlayerManager.vPlayer.startPlay(path) { play, currentLen, totalTime ->
                    runOnUiThread {
                        if (play) binding?.issueFgAnimIv?.startAnim() else binding?.issueFgAnimIv?.stopAnim()
                        Log.e("aaa", "msg... 回调  $play")
                    }
                }
            }
        }
    }

    /**
     * The voice path builds the storage key from "qa", the user id and the file name, fetches an
     * upload token, uploads the file, and only then saves the resulting URL as the answer.
     */
    internal fun upLoadData(question: String, answer: String) {
        if (answerType == 1) {//上传音频
            val manager = UpLoadFileManager.INSTANCES
            val filePath = vModel!!.filePath
            val duration = vModel!!.duration
            val fileName = manager.getFileNameByPath(filePath)
            val key = manager.getKey("qa", uId, fileName)
            Log.e("msg.... filePath... $key ")
            // Runs in this fragment's coroutine scope. A missing token or host reports -1, which
            // handlerSaveQa shows as a network error.
            launch {
                val dataModel = manager.getQIUNIUToken()
                if (TextUtils.isEmpty(dataModel.data?.token)) {
                    Log.e("msg", "error")
                    handlerSaveQa(-1, null)
                    return@launch
                }
                if (TextUtils.isEmpty(dataModel.data?.host)) {
                    Log.e("msg", "error")
                    handlerSaveQa(-1, null)
                    return@launch
                }
                // On success the playback URL is built from the same key and the host, and the
                // duration is sent as text. On failure -1 is reported.
                manager.upLoadFile(key, filePath, dataModel.data?.token) { keyR, result ->
                    if (result) {
                        //文件上传成功，获取播放地址
                        val url = manager.getUrl(key, dataModel.data?.host)
                        saveQa(question, url, answerType, duration.toString())
                    } else {
                        handlerSaveQa(-1, null)
                        Log.e("msg", "result error   $keyR")
                    }
                }

            }
        } else {
            // Text mode saves the trimmed answer directly with no duration.
            saveQa(question, answer, answerType, null)
        }

    }

    /**
     * A null answer is sent as an empty string. If presenter is null, nothing is sent and no
     * callback fires. handlerSaveQa is passed as the result callback.
     */
    internal fun saveQa(question: String, answer: String?, answerType: Int, duration: String?) {
        launch {
            presenter?.saveQa(question, answer ?: "", answerType, duration, ::handlerSaveQa)
        }
    }

    /**
     * Asks for RECORD_AUDIO. Only a grant switches the screen into voice mode; a denial shows a
     * toast and keeps the current mode.
     */
    private fun requestPermission() {
        PermissionManager.permission(
            requireActivity(),
            object : PermissionManager.OnPermissionCallback {
                override fun onGranted() {
                    // Switching to voice mode hides the answer error label and the delete icon,
                    // resets the recorder view and hides the keyboard.
                    answerType = 1
                    showView(false, binding?.issueFmgReplyTv!!)
                    showView(false, binding?.issueFgVoiceTv!!)
                    showView(true, binding?.issueFgTypeTv!!)
                    showView(true, binding?.issueFgAVrl!!)
                    showView(false, binding?.issueFgAEt!!)
                    showView(true, voiceLayout)
                    voiceLayout.initView()
                    showView(false, binding?.issueFgDelIv!!)
                    showView(true, binding?.issueHintLabTv!!)
                    SoftKey.hideSoftInput(binding?.issueFgAEt!!)
                }

                override fun onDenied() {
                    toast(this@IssueMakeFragment, com.project.commonlibrary.R.string.get_permission_error)
                }
            }, Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Code -1 shows a network error and 5053 shows the duplicate-question label. Any other code
     * does something only when dModel is non-null, in which case the result is returned to the
     * activity and it finishes; other codes with a null model are silently ignored.
     */
    internal fun handlerSaveQa(errorCode: Int?, dModel: QaModel?) {
        if (errorCode == -1)
            CustomToast.showNetMsg(context, getString(com.project.commonlibrary.R.string.network_error))
        else if (errorCode == 5053) {//5053问题重复
            binding?.issueFmgQuestionTv?.text = getString(R.string.issue_exit_q)
            binding?.issueFmgQuestionTv?.visibility = View.VISIBLE
        } else if (dModel != null) {
            CustomToast.showNetMsg(context, getString(R.string.issue_success))
            val intent = Intent()
            intent.putExtra("qaModel", dModel)
            // The caller receives result code 1001 with the created entry under "qaModel".
            activity?.setResult(1001, intent)
            activity?.finish()
        }
    }

    private fun showView(show: Boolean, view: View) {
        // Uses GONE rather than INVISIBLE, so hidden views give up their layout space.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {
        fun getInstance() = IssueMakeFragment()
    }

    override fun onDestroy() {
        // Cancels the coroutines started by upLoadData and saveQa before the fragment is torn
        // down.
        cancel()
        super.onDestroy()
    }
}
