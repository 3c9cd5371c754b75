/*
 * Stores a SkillModel as JSON in a per-user folder under the app's external files directory, and
 * reads it back from there. saveSkillList and getSkillModel both build their path through
 * getFileDir, so a model saved under a fileName is found by a later read with the same fileName
 * for the same user id. Both methods catch and print exceptions instead of rethrowing them.
 */
package com.project.skill.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.FileUtils
import com.project.commonlibrary.utils.SPUtil
import com.project.skill.model.SkillModel
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * desc：save the data in file json
 */

object SkillManageFile {

    /**
     * Prefix of the per-user root folder; getRootPath adds an underscore and the user id to it.
     */
    private const val rootDir: String = "obexx"

    /**
     * save ui data
     */
    suspend fun saveSkillList(
        context: Context
        , t: SkillModel
        , fileName: String = "sk"
    ) {
        // With fileName left as "sk", the target is <external
        // files>/obexx_<userId>/skModel/sk.json.
        val skillRootDir: String = getFileDir(context, "skModel") + File.separator
        val path: String = "$skillRootDir$fileName.json"
        val file: File
        try {
            val jsonData = GsonBuilder().create().toJson(t)
            file = File(path)
            // save
            if (file.exists()) {
                file.writeText(jsonData)
            } else {
                // The folder must exist before createNewFile. Only createNewFile runs on the IO
                // dispatcher; mkdirs and writeText run in the caller's context.
                File(skillRootDir).mkdirs()
                withContext(Dispatchers.IO) {
                    file.createNewFile()
                }
                file.writeText(jsonData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getSkillModel(
        context: Context
        , fileName: String = "sk"
    ): SkillModel? {
        val skillRootDir: String = getFileDir(context, "skModel") + File.separator
        val path = "$skillRootDir$fileName.json"
        // Stays null when the file is missing, cannot be read or holds invalid JSON; an empty file
        // also gives null from Gson.
        var model: SkillModel? = null
        val file = File(path)
        if (file.exists()) {
            try {
                val result: String? = file.readText()
                val gson: Gson = Gson()
                val type: Type = object : TypeToken<SkillModel>() {}.type
                model = gson.fromJson(result, type) as SkillModel?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return model
    }

    fun getFileDir(context: Context, fileDir: String): String =
		getRootPath(context.applicationContext) + File.separator + fileDir

    private fun getRootPath(context: Context): String = context.applicationContext.getExternalFilesDir("")?.absolutePath + File
            .separator + "${rootDir}_" + SPUtil.getUserId(context)

	/**
	 * local camera video path
	 */
	fun getFileVideoPath(context: Context): String {
		val filePath = FileUtils.getRootPath2(context) + "camera"
		Log.e("getFileVideoPath ...  $filePath  ")
		return filePath
	}

}
