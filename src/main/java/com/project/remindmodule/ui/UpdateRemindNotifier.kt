package com.project.remindmodule.ui

import kotlin.jvm.functions.Function3

/**
 * Forwards the (success, message, type) callback used when updating a remind
 * to the Activity's updateNotification method.
 */
internal class UpdateRemindNotifier(private val receiver: RemindUpdateActivity) :
    Function3<Boolean, String, Int, Unit> {

    /**
     * Passes all three arguments to updateNotification unchanged, so it can serve as an update
     * callback.
     */
    override operator fun invoke(flag: Boolean, text: String, type: Int) {
        receiver.updateNotification(flag, text, type)
    }
}
