/*
 * Handles local data for the home module. It reads an app list from assets, parses the user JSON,
 * and writes or reads a ChatModel in the file im/im.json, using one shared Gson instance. The user
 * and chat methods catch exceptions and print them, so a failure becomes null or a silent skip.
 * getAppList lets any exceptions pass to the caller.
 */
package com.project.home.manager

import android.content.Context
import android.text.TextUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.commonlibrary.utils.FileUtils
import com.project.globalinfolibrary.UserInfoModel
import com.project.home.model.ChatModel
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

 object HomeManagerFile {

    private val gson = GsonBuilder().create()
    fun getAppList(context : Context , fileName : String = "app.list"): List<String> {
        val assets = context.applicationContext.assets.open(fileName)
        val reader = BufferedReader(InputStreamReader(assets))
        // Each line of the asset becomes one list entry, in file order.
        return reader.readLines()
    }

     // 获取本地用户信息
     fun getUserInfoModel(jsonData: String?): UserInfoModel? {
         return try {
             // Both null and "" return null without calling Gson.
             if (TextUtils.isEmpty(jsonData)) {
                 null
             } else {
                 gson.fromJson(jsonData, object : TypeToken<UserInfoModel>() {}.type)
             }
         } catch (e: Exception) {
             e.printStackTrace()
             null
         }
     }


     /**
      * 保存IM数据
      */
     fun saveIMData(context: Context?, t: ChatModel) {
         try {
             // A null context skips the save without doing anything.
             context?.let {
                 val filePathByName = FileUtils.getFilePathByName(it, "im", "im.json")
                 val jsonData = gson.toJson(t)
                 val file = File(filePathByName)
                 // writeText replaces the whole file, so only the latest ChatModel is kept.
                 file.writeText(jsonData)
             }
         } catch (e: Exception) {
             e.printStackTrace()
         }
     }

     /**
      * 获取IM数据
      */
     fun getIMData(context: Context?): ChatModel? {
         // Stays null when the context is null, the file is missing, or parsing throws.
         var t: ChatModel? = null
         try {
             context?.let {
                 val filePathByName = FileUtils.getFilePathByName(it, "im", "im.json")
                 if (File(filePathByName).exists()) {
                     val jsonData = File(filePathByName).readText()
                     t = gson.fromJson(jsonData, object : TypeToken<ChatModel>() {}.type)
                 }
             }
         } catch (e: Exception) {
             e.printStackTrace()
         }
         return t
     }
}
