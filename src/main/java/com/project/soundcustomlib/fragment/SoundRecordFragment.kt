/*
 * Runs a voice recording flow that walks the user through paragraphs 1 to 5 and then merges the
 * saved WAV recordings. On creation it sets up the detector SDK and file manager and binds a
 * fragment-scoped view model to the layout. Record view gestures are forwarded to the view model,
 * and its LiveData drives the timer text and the playback panel. ClickProxy.next moves stepIndex
 * forward, and after the fifth paragraph it opens the speaker info dialog, whose confirmation
 * merges the WAV files and hands the result to the shared view model. WAV files in the WAV
 * directory are deleted both when the view is created and on destroy.
 */
package com.project.soundcustomlib.fragment

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.project.baselibrary.base.BaseFragment
import com.project.commonlibrary.loadpw.DialogLoading
import com.project.commonlibrary.log.CoroutineExceptionCapture
import com.project.commonlibrary.utils.FileUtils
import com.project.commonlibrary.utils.WavMergeUtil
import com.project.componentlibrary.FileManager
import com.project.soundcustomlib.R
import com.project.soundcustomlib.baker.BakerDetector
import com.project.soundcustomlib.databinding.FragmentRecordBinding
import com.project.soundcustomlib.viewmodel.SoundRecordViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SoundRecordFragment: BaseFragment() {

    // Index of the paragraph currently being recorded
    private var stepIndex = 1
    var binding: FragmentRecordBinding? = null
    var viewModel: SoundRecordViewModel? = null
    var back: ((ArrayMap<String, String>) -> Unit)? = null
    var loading: DialogLoading? = null

    override fun getResourceId() = 0

    override fun initData() {
        setTitle(getString(R.string.customized_voice))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BakerDetector.initSdk(requireContext())
        FileManager.manager.initContext(requireContext().applicationContext)
        // The view model is scoped to this fragment, so it survives view recreation but not the
        // fragment itself.
        viewModel = getFragmentViewModelProvider(this).get(SoundRecordViewModel::class.java)
        viewModel?.setContext(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRecordBinding.bind(
            inflater.inflate(
                R.layout.fragment_record,
                null
            )
        )
        binding?.vm = viewModel
        binding?.click = ClickProxy()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.showParagraph1()
        viewModel?.initRecord()
        handleLiveData()
        initViewEvent()
        handleRecordEvent()
        handlePlayEvent()
        handleGenerateEvent()
        // The loading dialog is created once and then reused if the view is recreated.
        if (loading == null) {
            loading = DialogLoading(view.context)
        }
        showNoiseCheckView()
        // Clearing the WAV directory at start means the later merge only picks up recordings made
        // in this session.
        deleteAllWav()
    }

    private fun showNoiseCheckView() {
        binding?.noiseCheckDialog?.visibility = View.VISIBLE
        binding?.noiseCheckDialog?.autoStartDetect()
    }

    private fun handleLiveData() {
        viewModel?.recordTimeLiveData?.observe(viewLifecycleOwner) {
            binding?.recordVoiceView?.setRecordTime(it)
        }
        // True means the last recording was cancelled, so the user is prompted to record again;
        // false means it finished, so the playback panel is shown.
        viewModel?.exceptionCancel?.observe(viewLifecycleOwner) {
            if(it) {
                binding?.recordVoiceView?.resetRecordTimeText(R.string.record_again_onlongclick)
            } else {
                showVoicePlayView(true)
            }
        }
    }

    private fun initViewEvent() {
        // Dismissing the noise check hides it and switches the record button text to the start
        // prompt.
        binding?.noiseCheckDialog?.hide = {
            binding?.noiseCheckDialog?.visibility = View.GONE
            binding?.recordVoiceView?.resetRecordTimeText(R.string.start_record_voice)
        }
    }

    private fun handleRecordEvent() {
        launch(CoroutineExceptionCapture.exceptionHandler) {
            // startDetect reopens the noise check; every other callback maps one record gesture to
            // the view model method of the same name.
            binding?.recordVoiceView?.startDetect = {
                binding?.noiseCheckDialog?.visibility = View.VISIBLE
            }
            binding?.recordVoiceView?.deleteRecord = {
                viewModel?.deleteRecord()
            }
            binding?.recordVoiceView?.startRecord = {
                viewModel?.startRecord(requireContext())
            }
            binding?.recordVoiceView?.cancelRecord = {
                viewModel?.cancelRecord()
            }
            binding?.recordVoiceView?.pauseRecord = {
                viewModel?.pauseRecord()
            }
            binding?.recordVoiceView?.resumeRecord = {
                viewModel?.resumeRecord()
            }
            binding?.recordVoiceView?.stopRecord = {
                viewModel?.stopRecord()
            }
        }
    }

    private fun handlePlayEvent() {
        // Tapping the playback panel plays the current recording through the view model.
        binding?.voicePlayView?.setPlay {
            viewModel?.startPlay()
        }
    }

    private fun handleGenerateEvent() {
        // The value passed to sure is forwarded unchanged to backToPreActivity once merging is
        // done.
        binding?.speakerInfoSetDialog?.sure = {
            binding?.speakerInfoSetDialog?.visibility = View.GONE
            launch(CoroutineExceptionCapture.exceptionHandler) {
                loading?.show()

                // The directory is listed before the merge file is created, so the new merge file
                // is never part of its own input.
                val list = mutableListOf<File>()
                list.addAll(FileUtils.getDirAllFile(FileManager.manager.getWavPath()))
                // With three recordings a, b and c, a merge file named from the current
                // millisecond time is written on the IO dispatcher and a, b, c are deleted. A
                // single recording is kept as it is, and an empty directory does nothing.
                if(list.size > 1) {
                    val targetFile =
                        File(FileManager.manager.getWavPath() + "/merge" + System.currentTimeMillis() + ".wav")
                    FileUtils.createFile(targetFile.absolutePath)
                    withContext(Dispatchers.IO) {
                        WavMergeUtil.mergeWav(list, targetFile)
                    }
                    list.forEach { item ->
                        item.delete()
                    }
                }

                loading?.dismiss()

                shareViewModel?.backToPreActivity?.value = it
            }
        }
    }

    private fun showVoicePlayView(isShow: Boolean) {
        if(isShow) {
            binding?.voicePlayView?.visibility = View.VISIBLE
            // This relies on recordTimeLiveData already holding a value.
            binding?.voicePlayView?.setTime(viewModel?.recordTimeLiveData?.value!!)
            binding?.recordVoiceView?.resetRecordTimeText(R.string.record_again_onlongclick)
        } else {
            binding?.voicePlayView?.visibility = View.GONE
            binding?.voicePlayView?.setTime(0)
        }
    }

    private fun deleteAllWav() {
        launch {
            // File deletion runs on the IO dispatcher to keep disk work off the main thread.
            withContext(Dispatchers.IO) {
                val list = mutableListOf<File>()
                list.addAll(FileUtils.getDirAllFile(FileManager.manager.getWavPath()))
                list.forEach { item ->
                    item.delete()
                }
            }
        }
    }

    inner class ClickProxy {

        fun next() {
            // A null value, meaning nothing has been recorded yet, also falls into the else
            // branch, so the user cannot skip a paragraph.
            if(viewModel?.exceptionCancel?.value == false) {
                showVoicePlayView(false)
                binding?.recordVoiceView?.resetRecordTimeText(R.string.start_record_voice)
                // stepIndex starts at 1, so the first call shows paragraph 2. The call after
                // paragraph 5 makes it 6 and opens the speaker dialog, as does every call after
                // that.
                stepIndex ++
                when(stepIndex) {
                    2 -> viewModel?.showParagraph2()
                    3 -> viewModel?.showParagraph3()
                    4 -> viewModel?.showParagraph4()
                    5 -> viewModel?.showParagraph5()
                    else -> {
                        binding?.speakerInfoSetDialog?.visibility = View.VISIBLE
                    }
                }
            } else {
                toast(R.string.next_tip)
                binding?.recordVoiceView?.resetRecordTimeText(R.string.record_again_onlongclick)
            }
        }
    }

    override fun onDestroy() {
        deleteAllWav()
        // This releases the view model and then cancels every coroutine launched in this
        // fragment's scope before the base class is destroyed.
        viewModel?.onDestroy()
        cancel()
        super.onDestroy()
    }
}
