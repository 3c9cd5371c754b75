/*
 * Factory functions that give the custom-figure editor its tasks, adapters, listeners and
 * callbacks as function or interface types, built from the arguments passed in. Some build their
 * object at once, others wrap the build in a lambda so it happens each time the task runs, and a
 * few hand back one shared value on every call.
 */
package com.project.u3dmodule.ui

import com.blankj.utilcode.util.PermissionUtils
import com.project.u3dmodule.adapter.ColorAdapter
import com.project.u3dmodule.adapter.ContentAdapter
import com.project.u3dmodule.adapter.MenuAdapter
import com.project.u3dmodule.model.ContentModel
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MenuModel
import com.project.unitymanagerlibrary.callback.AsynCallBack
import kotlin.jvm.internal.Ref

/** The editor's tasks and listeners, each made by the class of the same role beside this file. */
internal fun p2ASuccessTask(act: U3DCustomActivity): () -> Unit = P2ARefreshSuccess(act)

internal fun p2AFailureTask(act: U3DCustomActivity, type: Int): () -> Unit = P2ARefreshFailure(act, type)

/**
 * The lambda defers the build: a new SaveFileOnResultAction is made each time the returned
 * function runs, not when saveFileTask is called.
 */
internal fun saveFileTask(act: U3DCustomActivity, model: CustomFigureModel): () -> Unit = { SaveFileOnResultAction(act, model) }

internal fun dataUploadCallBack(act: U3DCustomActivity, model: CustomFigureModel): AsynCallBack = UpLoadCallback(act, model)

internal fun createMenuAdapter(): MenuAdapter = MenuAdapterProvider()

internal fun createContentAdapter(): ContentAdapter = ContentAdapterFactory()

internal fun createColorAdapter(): ColorAdapter = ColorAdapterFactory()

/**
 * Returns ContentViewChangeListener itself rather than a new instance, so every caller receives
 * the same listener; the same holds for colorSeekListener and notifU3DCompleteTask.
 */
internal fun contentSeekBarListener(): (Int, Int, Float) -> Unit = ContentViewChangeListener

internal fun colorSeekListener(): (ContentModel, Int, Int) -> Unit = ColorViewChangeListener

internal fun permissionCallback(act: U3DCustomActivity): PermissionUtils.SimpleCallback = TakePermissionCallback(act)

/**
 * Built anew on each run of the returned function; note the parameter order here is filePath,
 * srcDirPath, act while the constructor takes act first.
 */
internal fun resetP2ATask(filePath: String, srcDirPath: String, act: U3DCustomActivity): () -> Unit =
    { ResetP2ADataAction(act, filePath, srcDirPath) }

/**
 * isColor is passed in a new Ref.BooleanRef box rather than as a plain Boolean, so each listener
 * gets its own box and no two listeners share one.
 */
internal fun deleteTwoDataCallback(act: U3DCustomActivity, typeId: Int, action: Int, isColor: Boolean): (Boolean) -> Unit =
    RepealOneListener(act, typeId, action, Ref.BooleanRef().apply { element = isColor })

internal fun deleteSubMenuCallback(act: U3DCustomActivity, menu: MenuModel): (Boolean) -> Unit = RepealTwoListener(act, menu)

internal fun notifU3DCompleteTask(): () -> Unit = NotifU3DCompleteAction
