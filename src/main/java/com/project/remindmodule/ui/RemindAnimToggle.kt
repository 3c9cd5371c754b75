package com.project.remindmodule.ui

/**
 * Starts or stops the remind animation on the UI thread depending on the
 * first callback argument.
 */
internal class RemindAnimToggle(private val activity: RemindUpdateActivity) :
    (Boolean, Boolean, Boolean) -> Unit {
    /**
     * Only playing is used; isRecording and flag are ignored.
     */
    override operator fun invoke(playing: Boolean, isRecording: Boolean, flag: Boolean) {
        // Posting to the UI thread lets this callback be invoked from any thread.
        activity.runOnUiThread {
            if (playing) activity.binding?.remAnimIv?.startAnim()
            else activity.binding?.remAnimIv?.stopAnim()
        }
    }
}

/** The player callback RemindUpdateActivity hands to VoicePlayerManager. */
internal fun voicePlayCallback(activity: RemindUpdateActivity) = RemindAnimToggle(activity)
