/*
 * Listener set on QQShared, which calls onComplete with the SDK response and onCancel for both
 * cancellation and errors.
 */
package com.project.thirdloginlib.callback

/**
 * Result of a third-party share.
 */
interface IThirdShare {
    fun onComplete(response: Any)
    fun onCancel()
}
