/*
 * Overlay view that runs a background-noise check through BakerDetector and decides whether
 * recording may start. A tap on startRecord or autoStartDetect calls startDetect, which starts the
 * detector and a ring animation. The detector's detecting and detectResult callbacks then update
 * the dB text and ring colour. detectFinish blocks new taps while a check runs, and detectPass
 * decides whether the next tap retries or closes the dialog through hide. A reading of 60 or less
 * passes.
 */
package com.project.soundcustomlib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.blankj.utilcode.util.LogUtils
import com.project.componentlibrary.event.viewOnClick
import com.project.soundcustomlib.R
import com.project.soundcustomlib.baker.BakerDetector
import com.project.soundcustomlib.databinding.NoiseCheckDialogBinding

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoiseCheckDialog : FrameLayout {
    private var binding: NoiseCheckDialogBinding? = null
    private val mainScope = MainScope()
    private var detectPass = false
    internal var detectFinish = true
    var hide: (() -> Unit)? = null

    /**
     * This constructor skips initView, so binding stays null and every binding call does nothing.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        binding = NoiseCheckDialogBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.noise_check_dialog, this)
        )
        binding?.progressBar?.max = 100
        binding?.progressBar?.progress = 0
        // Empty click handlers make the root and white panel clickable, so taps on them are
        // consumed instead of reaching views behind the overlay.
        viewOnClick(this@NoiseCheckDialog) { }
        binding?.whiteBgCl?.let {
            viewOnClick(it) {
            }
        }

        binding?.startRecord?.let { viewOnClick(it) { startDetect() } }

        // Live readings are moved to the main scope and ignored once a result has arrived.
        BakerDetector.detecting = { value ->
            mainScope.launch {
                if (!detectFinish) {
                    setDb(value)
                }
            }
        }

        // Uses the same threshold as setDb: 55 passes and turns the button into "start record",
        // while 61 fails and offers a retry. Either way the button turns blue again to show it can
        // be tapped.
        BakerDetector.detectResult = { pass, value ->
            detectFinish = true
            binding?.progressBar?.progress = 100
            setDb(value)
            if (value <= 60) {
                detectPass = true
                binding?.dbResult?.text = context.getString(R.string.detect_pass)
                binding?.dbResult?.setTextColor(context.getColor(R.color.color_599cfc))
                binding?.startRecord?.text = context.getString(R.string.start_record)
            } else {
                detectPass = false
                binding?.dbResult?.text = context.getString(R.string.detect_failed)
                binding?.dbResult?.setTextColor(context.getColor(R.color.color_ff0000))
                binding?.startRecord?.text = context.getString(R.string.detect_again)
            }
            binding?.startRecord?.setBackgroundColor(context.getColor(R.color.color_599cfc))
        }
    }
    fun autoStartDetect() {
        mainScope.launch {
            delay(1000)
            startDetect()
        }
    }

    /**
     * Ignored while a check is running. After a pass, a tap cancels mainScope, which stops further
     * live updates and any later launches, then calls hide.
     */
    private fun startDetect() {
        if (detectFinish) {
            if (!detectPass) {
                detectFinish = false
                // The grey background marks the button as busy until detectResult restores it.
                binding?.startRecord?.setBackgroundColor(context.getColor(R.color.color_bebebe))
                BakerDetector.startDetect()
                progressBarAnimation()
            } else {
                detectFinish = true
                mainScope.cancel()
                LogUtils.e("-----------开始录制--------------")
                hide?.invoke()
            }
        }
    }

    internal fun setDb(value: Int) {
        binding?.db?.text = "$value\ndb"
        if (value <= 60) {
            binding?.progressBar?.setRingProgressColor(context.getColor(R.color.color_599cfc))
        } else {
            binding?.progressBar?.setRingProgressColor(context.getColor(R.color.color_ff0000))
        }
    }

    /**
     * Fills the ring in ten 330 ms steps of 10%, reaching 100 after about 3.3 s. This runs
     * independently of detectResult, which also sets the ring to 100.
     */
    private fun progressBarAnimation() {
        mainScope.launch {
            for (i in 1..10) {
                delay(330)
                binding?.progressBar?.progress = i * 10
            }
        }
    }
}
