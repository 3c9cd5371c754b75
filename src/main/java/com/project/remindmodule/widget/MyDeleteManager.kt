/*
 * Keeps track of which remind rows currently have their action panel open. Each row is stored as
 * its own key, so it appears once.
 */
package com.project.remindmodule.widget

class MyDeleteManager {
    private val listLayout = mutableMapOf<MyRemindLayout, MyRemindLayout>()

    /**
     * Closes each tracked row, then forgets them all.
     */
    fun closeAllLayout() {
        listLayout.values.forEach {
            it.close()
        }
        listLayout.clear()
    }

    fun clearLayout() = listLayout.clear()

    fun removeLayout(myDelete: MyRemindLayout) {
        listLayout.remove(myDelete)
    }

    fun addLayout(myDelete: MyRemindLayout) {
        listLayout[myDelete] = myDelete
    }
}
