/*
 * Single callback that takes a BaseModel result to process it.
 */
package com.project.baselibrary.base

interface BaseCallBackDoNext<T : BaseModel<*>> {
    fun handleData(t: T)
}
