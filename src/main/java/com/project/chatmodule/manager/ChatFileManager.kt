/*
 * Stores one error record as text under FileManager's root path and reads it back as a JSON list
 * of chat items. Each save replaces the whole file. A read returns null when there is no context,
 * no file, or content that cannot be parsed. The singleton is created on first access to manager.
 */
package com.project.chatmodule.manager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.chatmodule.model.ChatModel
import com.project.commonlibrary.log.Log
import com.project.componentlibrary.FileManager
import java.io.File

class ChatFileManager private constructor() : FileManager() {
    private val errorMsg = "errorRecord"
    companion object {
        val manager by lazy {
            ChatFileManager()
        }
    }

    private fun getErrorRecordPath(): File? {
        // Without a context there is no path, so saves do nothing and reads return null.
        val path = getRootPath(context ?: return null) + File.separator + errorMsg
        return File(path, "errorRecord")
    }

    fun saveErrorMsg(strData: String) {
        getErrorRecordPath()?.let {
            createFile(it)
            Log.e("set  saveErrorMsg... ${strData}")
            // writeText overwrites any earlier record.
            it.writeText(strData)
        }
    }

    fun getErrorMsg(): List<ChatModel.ChatsBean>? {
        try {
            val recordPath = getErrorRecordPath()
            // A null path makes the !! throw, and the catch below turns that into a null result.
            if (!recordPath?.exists()!!) return null
            val strData = recordPath?.readText()
            Log.e("get  strData... " + strData)
            val gson = GsonBuilder().create()
            val list: List<ChatModel.ChatsBean> = gson.fromJson(
                strData,
                object : TypeToken<List<ChatModel.ChatsBean>>() {}.type
            )
            return list
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
