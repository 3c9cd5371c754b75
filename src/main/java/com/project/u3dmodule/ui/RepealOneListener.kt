/*
 * Calls repealOneData with the stored typeId and action only when the callback receives true; the
 * shared hasColor ref is read at that moment, so later changes to it count.
 */
package com.project.u3dmodule.ui

import kotlin.jvm.internal.Ref

internal class RepealOneListener(
    val activity: U3DCustomActivity,
    val typeId: Int,
    val action: Int,
    val hasColor: Ref.BooleanRef
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed)
            activity.repealOneData(typeId, action, hasColor.element)
    }
}
