package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.ManagerUnityView
import com.project.u3dmodule.model.ContentModel

internal object ColorViewChangeListener : (ContentModel, Int, Int) -> Unit {
    override fun invoke(t1: ContentModel, t2: Int, t3: Int) {
        ManagerUnityView.refreshColorAlpha(t1.wId, t3)
        // Stores t3 in the saved model too; skipped when findContentModel returns null.
        ManagerParseModel.findContentModel(t1.typeId, 3)?.value = t3
    }
}
