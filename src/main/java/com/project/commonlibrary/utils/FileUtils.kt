/*
 * Builds per-user storage paths under the app's external files directory and does small text-file
 * reads and writes there. getRootPath joins that directory with rootDir and the user id from
 * SPUtil. getFileDir and getFilePathByName extend that path, and createFile makes its parent
 * directories so that a later FileOutputStream can open the file. rootDir is shared state, so
 * setRootDir must run before any path is built for the new value to take effect. orderByDate lists
 * a directory by modification time, and getDirAllFile builds on that listing.
 */
package com.project.commonlibrary.utils

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Arrays
import java.util.Comparator

object FileUtils {
    /**
     * Prefix of the per-user folder name; only setRootDir changes it, and only paths built
     * afterwards see the new value.
     */
    private var rootDir = "obexx"

    fun setRootDir(value: String) {
        rootDir = value
    }

    fun getFilePathByName(context: Context, fileDir: String, fileName: String): String {
        val path = getFileDir(context, fileDir) + File.separator + fileName
        LogUtils.d("路径： $path")
        // Only the parent directories are made here; the file itself appears later, when something
        // opens it for writing.
        createFile(path)
        return path
    }

    fun writeToFile(path: String, string: String) {
        try {
            createFile(path)
            val file = File(path)
            // FileOutputStream truncates an existing file, so its content is replaced rather than
            // appended; any failure is printed and swallowed.
            val fos2 = FileOutputStream(file)
            fos2.write(string.toByteArray())
            fos2.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Makes only the missing parent directories and never the file itself; an empty path or an
     * already existing file returns at once.
     */
    fun createFile(filePath: String) {
        if (TextUtils.isEmpty(filePath)) return

        val fileOne = File(filePath)
        if (fileOne.exists()) return
        val parent = fileOne.parentFile
        parent?.mkdirs()
    }

    /**
     * Returns the non-directory entries of dir as File objects; if the path cannot be listed, the
     * list is empty.
     */
    fun getDirAllFile(dir: String): List<File> {
        val lisFiles = ArrayList<File>()
        val files = ArrayList<String>()
        val fileNames = ArrayMap<String, String>()
        var newDir: Array<File?>? = null
        newDir = orderByDate(dir, false)

        if (newDir != null) {
            for (f2 in newDir) {
                if (f2 != null) {
                    if (!f2.isDirectory) {
                        // On a repeated name the first path seen is kept.
                        if (!fileNames.containsKey(f2.name)) {
                            fileNames.put(f2.name, f2.path)
                        }
                    } else {
                        files.add(f2.absolutePath)
                    }
                }
            }
        }
        for (entry in fileNames.entries) {
            lisFiles.add(File(entry.value))
        }

        return lisFiles
    }

    /**
     * Returns null when the path cannot be listed as a directory; otherwise files come oldest
     * first, or newest first when desc is true.
     */
    fun orderByDate(filePath: String, desc: Boolean): Array<File?>? {
        val file = File(filePath)
        var fList: Array<File?>? = file.listFiles()
        if (fList != null) {
            Arrays.sort(fList, object : Comparator<File?> {
                override fun equals(other: Any?): Boolean {
                    return true
                }

                override fun compare(f1: File?, f2: File?): Int {
                    // diff is f1's time minus f2's, and it is null when either file is null, which
                    // compares as -1. Example: times 300, 100, 200 sort to 100, 200, 300.
                    val diff = f2?.lastModified()?.let { f1?.lastModified()?.minus(it) }
                    return if (diff != null && diff > 0) 1 else (if (diff == 0L) 0 else -1)
                }
            })
            // The reversal copies into a new array, so 100, 200, 300 becomes 300, 200, 100.
            if (desc) {
                val newFList = arrayOfNulls<File>(fList.size)
                var index = 0
                for (i in fList.size - 1 downTo 0) {
                    val f = fList[i]
                    newFList[index++] = f
                }
                fList = newFList
            }
        }

        return fList
    }

    @Throws(FileNotFoundException::class)
    fun read(file: File): String {
        val stringBuilder = StringBuilder()
        // readLines drops line breaks, so lines are joined with no separator: a file holding a
        // line a and a line b gives ab.
        for (str in file.readLines()) {
            stringBuilder.append(str)
        }
        return stringBuilder.toString()
    }

    //获取文件存储的跟目录
    fun getRootPath(context: Context): String {
        // Example: with the default rootDir and a user id of 42, this gives the external files
        // directory followed by /obexx_42.
        return StringBuilder().apply {
            append(context.applicationContext.getExternalFilesDir("")?.absolutePath)
            append(File.separator)
            append(rootDir)
            append('_')
            append(SPUtil.getUserId(context))
        }.toString()
    }

    //获取相关目录文件
    fun getFileDir(context: Context, fileDir: String): String {
        return StringBuilder().apply {
            append(getRootPath(context.applicationContext))
            append(File.separator)
            append(fileDir)
        }.toString()
    }

    /**
     * Same base as getRootPath, but it stops at the external files directory plus a trailing
     * separator, with no rootDir or user id.
     */
    fun getRootPath2(context: Context): String {
        return StringBuilder().apply {
            append(context.applicationContext.getExternalFilesDir("")?.absolutePath)
            append(File.separator)
        }.toString()
    }
}
