/*
 * A directory helper that answers with a Boolean rather than throwing.
 */
package com.project.baselibrary.utils

import java.io.File

object FileUtils {

    /**
     * True when the directory exists afterwards (made with its parents if needed).
     */
    fun createOrExistsDir(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        // An existing plain file at path answers false and is left in place.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }
}
