/*
 * Reads an asset file, by default app.list, and returns its lines as a list; a missing asset makes
 * open throw.
 */
package com.project.obexclientbase.main.manager

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object MainManagerFile {
    fun getAppList(context: Context, fileName: String = "app.list"): List<String> {
        return BufferedReader(InputStreamReader(context.applicationContext.assets.open(fileName))).readLines()
    }
}
