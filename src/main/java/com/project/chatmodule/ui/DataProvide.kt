/*
 * Loads emoji definitions from a bundled JSON asset chosen by gender, parses it with Gson into a
 * SuperEmojiModel, and returns its ids list after stamping each entry with that gender.
 */
package com.project.chatmodule.ui

import android.content.Context
import com.google.gson.GsonBuilder
import com.project.chatmodule.model.EmojiModel
import com.project.chatmodule.model.SuperEmojiModel
import java.io.BufferedReader
import java.io.InputStreamReader

object DataProvide {
    /**
     * 获取assets下的json文件
     * fileName 文件名称
     */
    private fun getStringFromAssets(context: Context, fileName: String): String {
        return BufferedReader(InputStreamReader(context.applicationContext.assets.open(fileName))).readText()
    }

    /**
     * Gender 1 reads "emtion_1.json", and every returned entry then carries gender 1.
     */
    fun getListData(gender:Int,context: Context): List<EmojiModel> {
        val gson = GsonBuilder().create()
        val jsonStr = getStringFromAssets(context, "emtion_$gender.json")
        val info = gson.fromJson(jsonStr, SuperEmojiModel::class.java)
        if (gender==1){
            info.ids.forEach {
                it.gender = gender
            }
        }else{
            info.ids.forEach {
                it.gender = gender
            }
        }
        return info.ids
    }
}
