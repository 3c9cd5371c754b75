package com.project.u3dmodule.ui

import com.project.u3dmodule.manager.ManagerParseModel
import com.project.u3dmodule.manager.ManagerUnityView
import com.project.u3dmodule.model.ContentModel

internal object ColorViewChangeListener : (ContentModel, Int, Int) -> Unit {
    override fun invoke(color: ContentModel, position: Int, progress: Int) {
        ManagerUnityView.refreshColorAlpha(color.wId, progress)
        // Stores progress in the saved model too; skipped when findContentModel returns null.
        ManagerParseModel.findContentModel(color.typeId, 3)?.value = progress
    }
}
