/*
 * Calls repealTwoData with the menu's typeId and action only when the callback receives true;
 * false does nothing.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.model.MenuModel

internal class RepealTwoListener(val activity: U3DCustomActivity, val menu: MenuModel) :
    (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            activity.repealTwoData(menu.typeId, menu.action)
        }
    }

}
