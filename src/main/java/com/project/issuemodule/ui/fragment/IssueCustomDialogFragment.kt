/*
 * Dialog that shows one QaModel: the question text, plus either a text answer (answerType 0) or a
 * voice answer (1) that plays and stops the audio at answer through the shared VoicePlayerManager
 * player. The caller sets qaModel, gender and avatar before showing it. They are read in
 * onActivityCreated, after onCreateView has created the binding. Window styling is applied last in
 * setDialog, and dismissing the dialog stops playback.
 */
package com.project.issuemodule.ui.fragment

import android.os.Bundle
import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.project.ankolibrary.ak.runOnUiThread
import com.project.bitmaplibrary.GlideImageLoader
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DensityUtil
import com.project.componentlibrary.audio.VoicePlayerManager
import com.project.componentlibrary.event.viewOnClick
import com.project.issuemodule.R
import com.project.issuemodule.databinding.IssueDialogFragmentBinding
import com.project.issuemodule.model.QaModel

class IssueCustomDialogFragment : DialogFragment() {
    /**
     * Set in onCreateView. Every access uses ?., so calls made before the view exists do nothing.
     */
    private var binding: IssueDialogFragmentBinding? = null
    var qaModel: QaModel? = null
    /**
     * The default 2 selects the woman placeholder when there is no avatar. Values other than 1 or
     * 2 leave the image unchanged.
     */
    var gender = 2
    var avatar: String? = null

    companion object {
        fun getInstance(): IssueCustomDialogFragment {
            return IssueCustomDialogFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = IssueDialogFragmentBinding.bind(inflater.inflate(R.layout.issue_dialog_fragment, container, false))
        return binding?.root
    }

    private fun getResourceId(): Int {
        return 0
    }

    private fun initData() {
        // A null or empty avatar falls back to the gender placeholder. Otherwise GlideImageLoader
        // loads the avatar into the same view.
        if (TextUtils.isEmpty(avatar)) {
            when (gender) {
                1 -> {
                    binding?.issueFgUserDIv?.setImageResource(com.project.commonlibrary.R.mipmap.ic_sex_man)
                }

                2 -> {
                    binding?.issueFgUserDIv?.setImageResource(com.project.commonlibrary.R.mipmap.ic_sex_woman)
                }
            }
        } else {
            GlideImageLoader.loadImage(avatar, binding?.issueFgUserDIv)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()

        qaModel?.apply {
            // An answerType other than 0 or 1 leaves the question and answer views unset, but
            // setDialog still runs.
            when (answerType) {
                0 -> {
                    binding?.adapterHomeAskTv?.text = question
                    binding?.adapterHomeAnswerTv?.text = answer
                    // 15dp is converted to pixels and used on all four sides, only for text
                    // answers.
                    val padding: Int = DensityUtil.dip2px(context, 15f)
                    binding?.adapterHomeAnswerTv?.setPadding(padding, padding, padding, padding)
                }
                1 -> {
                    //语音播放
                    binding?.adapterHomeAskTv?.text = question
                    binding?.adapterHomeAnswerTv?.text = duration + "\""

                    // A null or empty duration becomes 0. Any other text goes to Integer.parseInt,
                    // which throws NumberFormatException if it is not a number.
                    binding?.adapterHomeAnswerTv?.setData(duration.let {
                        if (it.isNullOrEmpty()) {
                            0
                        } else {
                            Integer.parseInt(it)
                        }
                    })

                    // The animation view is made visible only for voice answers.
                    binding?.issueFgAnimIv?.visibility = View.VISIBLE



                    // In voice mode, answer is used as the file path. Tapping stops playback if
                    // the player reports that path as playing, and starts it otherwise. A null
                    // answer makes the tap do nothing.
                    binding?.adapterHomeAnswerTv?.viewOnClick { _ ->
                        val filePath = answer
                        Log.e("filePath... $filePath")
                        filePath?.apply {
                            val playIng = VoicePlayerManager.vPlayer.isPlayIng(this)
                            Log.e("aabb", "isPlaying...$playIng")
                            if (playIng) {
                                VoicePlayerManager.vPlayer.stopPlay()
                                Log.e("aabb", "msg 停止，。。。")
                            } else {
                                // View updates from the callback go through runOnUiThread.
                                // isStartPlay true starts the animation and false stops it. The
                                // other two flags are not read.
                                VoicePlayerManager.vPlayer.startPlay(this) { isStartPlay, isResetPlay, _ ->
                                    runOnUiThread {
                                        if (isStartPlay) {
                                            binding?.issueFgAnimIv?.startAnim()
                                        } else {
                                            binding?.issueFgAnimIv?.stopAnim()
                                        }
                                        Log.e("aaa", "msg... 回调  $isStartPlay")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        setDialog()
    }


    private fun setDialog() {
        // If there is no dialog, every ?. chain below is skipped and no styling is applied.
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        window?.apply {
            setWindowAnimations(com.project.commonlibrary.R.style.dialog_fragment_animation)
            setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), com.project.commonlibrary.R.drawable.dialog_bg_rectangle))
        }
        attributes?.apply {
            gravity = Gravity.CENTER
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Assigning the attributes back makes the window apply the new gravity and wrap-content
        // size.
        window?.attributes = attributes
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the shared player so audio started from this dialog does not keep playing after it
        // closes.
        VoicePlayerManager.vPlayer.stopPlay()
    }
}
