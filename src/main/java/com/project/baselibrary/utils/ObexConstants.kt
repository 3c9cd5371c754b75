/*
 * Holds a shared string constant, XIGE_TOKEN, in a companion object.
 */
package com.project.baselibrary.utils

open class ObexConstants {
    companion object {
        const val XIGE_TOKEN = "XINGE_TOKEN"

    }
}
