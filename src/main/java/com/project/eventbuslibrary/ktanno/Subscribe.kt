/*
 * Runtime-retained annotation carrying a priority and a ThreadModel, both with defaults.
 */
package com.project.eventbuslibrary.ktanno

@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe(val priority:Int = 0,val threadModel: ThreadModel =ThreadModel.CURRENT)
