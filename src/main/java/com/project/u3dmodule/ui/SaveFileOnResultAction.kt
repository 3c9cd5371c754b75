/*
 * Runs handlerDataUpLoad for the given CustomFigureModel in a coroutine launched from
 * U3DCustomActivity.
 */
package com.project.u3dmodule.ui

import com.project.u3dmodule.model.CustomFigureModel
import kotlinx.coroutines.launch

@JvmField
internal val SaveFileOnResultAction: U3DCustomActivity.(CustomFigureModel) -> Unit = { customFgModel ->
    launch {
        handlerDataUpLoad(customFgModel)
    }
}
