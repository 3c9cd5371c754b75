/*
 * Common share entry point; QQShared implements it by handing the caption and file path to QQ.
 */
package com.project.thirdloginlib.abstractproduct

/**
 * Shares a local file with a caption through a third-party app.
 */
interface IShare {
    fun share(content: String, filePath: String)
}
