package com.project.remindmodule.ui

import kotlin.jvm.functions.Function3

/**
 * Forwards the (success, message, type) callback used when adding a remind
 * to the Activity's updateNotification method.
 */
internal class AddRemindNotifier(private val receiver: RemindUpdateActivity) :
    Function3<Boolean, String, Int, Unit> {

    /**
     * Passes all three arguments to updateNotification unchanged, so it can serve as an add
     * callback.
     */
    override operator fun invoke(flag: Boolean, text: String, type: Int) {
        receiver.updateNotification(flag, text, type)
    }
}
