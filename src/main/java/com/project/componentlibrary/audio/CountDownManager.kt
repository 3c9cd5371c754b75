/*
 * Runs a one-second tick on the main looper that counts only while record is set. It reports each
 * new count to getCurrTime and calls endRecord once MAX_TIME is reached. startCmd must be called
 * first because it posts the tick, while stopCmd, cancelCmd and destroyCmd all remove it. The
 * helper functions turn a count into the warning state and the seconds left.
 */
package com.project.componentlibrary.audio

import android.os.Handler
import android.os.Looper

/**
 * Counts a recording's seconds on the main thread (pausing with it). From WARN_AT seconds on the
 * screen warns of the time left; at MAX_TIME the recording ends by itself through endRecord.
 */
abstract class CountDownManager : IRecordCmd {

    private val handler = Handler(Looper.getMainLooper())
    private var count = 0
    private var record = false
    private var stop = true

    private val tick = object : Runnable {
        override fun run() {
            // A tick that was already queued when stopCmd ran ends here without posting again.
            if (stop) return
            // While paused, the tick keeps rescheduling itself but does not count, so a resume
            // carries on from the same second.
            if (record) {
                count++
                getCurrTime(count)
                if (count >= MAX_TIME) {
                    // It returns without reposting, so endRecord is the last callback. For
                    // example, the 60th tick reports 60 and then ends.
                    endRecord()
                    return
                }
            }
            handler.postDelayed(this, 1000L)
        }
    }

    /** The seconds recorded so far, once a second. */
    abstract fun getCurrTime(currCount: Int)

    /** The time is up. */
    abstract fun endRecord()

    /** True at the second the warning starts (vibrate, colour the label). */
    fun warnView(currCount: Int) = currCount == WARN_AT

    /** True while the time left is to be shown. */
    fun checkWarn(currCount: Int) = currCount >= WARN_AT

    /** Seconds left. */
    fun countDown(currCount: Int) = (MAX_TIME - currCount).coerceAtLeast(0)

    override fun isStopFlag() = stop
    override fun isRecord() = record

    override fun startCmd(filePath: String) {
        // Clears any earlier loop, so a restart never runs two ticks at once.
        handler.removeCallbacks(tick)
        count = 0
        stop = false
        record = true
        handler.postDelayed(tick, 1000L)
    }

    override fun pauseCmd() {
        record = false
    }

    override fun resumeCmd() {
        record = true
    }

    override fun stopCmd() {
        stop = true
        record = false
        handler.removeCallbacks(tick)
    }

    override fun cancelCmd() = stopCmd()

    override fun destroyCmd() = stopCmd()

    companion object {
        const val MAX_TIME = 60
        // At 50 seconds checkWarn becomes true and countDown gives 10; past 60, countDown stays at
        // 0.
        const val WARN_AT = 50
    }
}
