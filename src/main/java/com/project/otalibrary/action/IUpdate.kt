/*
 * Updater contract: check fetches a version model, update runs with a Context, detach drops
 * services, and a callback receives results.
 */
package com.project.otalibrary.action

import android.content.Context

import com.project.baselibrary.base.BaseModel

interface IUpdate {

    suspend fun check(): BaseModel<*>?
    suspend fun update(context: Context)
    fun autoUpdate()

    fun detach()

    fun setUpdateCallback(iUpdateCallback: IUpdateCallback)
}
