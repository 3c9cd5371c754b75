package com.project.u3dmodule.ui

import com.project.u3dmodule.model.MenuModel

internal class RepealTwoListener(val activity: U3DCustomActivity, val menu: MenuModel) :
    (Boolean) -> Unit {
    override fun invoke(t1: Boolean) {
        // Only a true result triggers repealTwoData; false does nothing.
        if (t1) {
            activity.repealTwoData(menu.typeId, menu.action)
        }
    }

}
