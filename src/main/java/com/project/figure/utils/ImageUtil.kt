/*
 * Copies a PNG from the app's assets into a per-figure directory that ManagerParseFile resolves,
 * and names the copy after the target name. Any exception is printed and then swallowed.
 */
package com.project.figure.utils

import android.content.Context
import com.project.ankolibrary.ak.writeTo
import com.project.baselibrary.utils.FileUtils
import com.project.u3dmodule.manager.ManagerParseFile
import java.io.FileOutputStream
import java.io.InputStream

object ImageUtil {
    fun copyFigurePic(context: Context, assetImgName: String, targetImgName: String) {
        try {
            // The ".png" suffix is added on both sides, so callers pass bare names: "head" reads
            // assets/head.png.
            val inputStream: InputStream? = context.assets?.open("$assetImgName.png")
            val outDir = ManagerParseFile.getFileJsonDir(context, targetImgName)
            // The file is written only if the directory exists or can be created; otherwise
            // nothing is copied and nothing is reported.
            if (FileUtils.createOrExistsDir(outDir)) {
                val fOut =
                    FileOutputStream("$outDir/$targetImgName.png")
                inputStream?.writeTo(fOut)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
