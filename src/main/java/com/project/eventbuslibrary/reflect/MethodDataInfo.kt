/*
 * Holder pairing a reflected Method with an argument class, priority and ThreadModel.
 */
package com.project.eventbuslibrary.reflect

import com.project.eventbuslibrary.ktanno.ThreadModel

import java.lang.reflect.Method

class MethodDataInfo(val method: Method, val argType:Class<*>,val priority:Int,val  threadModel:ThreadModel) {
}
