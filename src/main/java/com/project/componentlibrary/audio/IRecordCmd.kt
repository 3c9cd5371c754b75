/*
 * Two queries report the stopped and recording flags; the other calls drive those flags, and
 * startCmd also takes the output file path.
 */
package com.project.componentlibrary.audio

/**
 * The commands a recording (and what follows it: volume, countdown) obeys.
 */
interface IRecordCmd {
    fun isStopFlag(): Boolean
    fun isRecord(): Boolean
    fun startCmd(filePath: String)
    fun pauseCmd()
    fun resumeCmd()
    fun stopCmd()
    fun cancelCmd()
    fun destroyCmd()
}
