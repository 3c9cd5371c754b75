/*
 * Keeps file paths under a per-user folder in the app's external files directory, and stores
 * figure, device and machine models there as JSON through one shared Gson instance. The path
 * helpers build strings from getFileDir, and many of them call createFile, which makes only the
 * parent directories, so a caller can write straight to the returned path. Failed reads return
 * null, and failed writes only print the exception. The figure model list lives in
 * CMD/cfgModel.json and is changed by reading the whole list, editing it and writing it all back.
 */
package com.project.u3dmodule.manager

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil
import com.project.u3dmodule.model.CustomFigureModel
import com.project.u3dmodule.model.MachineModel
import java.io.File

object ManagerParseFile {
    private val gson = GsonBuilder().create()
    private const val rootDir = "obexx"
    private const val zipDir = "zip"
    private const val robotDevicePath = "robotModel.json"
    private const val cfgModelPath = "cfgModel.json"
    private const val downZipDir = "downZip"

    fun getGson(): Gson = gson

    private fun getRootPath(context: Context): String {
        // The root is <external files dir>/obexx_<user id>, so each user id gets its own tree. If
        // getExternalFilesDir returns null, StringBuilder appends the text "null" in its place.
        return StringBuilder().append(context.applicationContext.getExternalFilesDir("")?.absolutePath).append(
                File.separator).append(rootDir).append("_").append(SPUtil.getUserId(context)).toString()
    }

    fun getFileDir(context: Context, fileDir: String): String {
        // fileDir may contain subfolders, so "pModel/abc" gives <root>/pModel/abc; nothing is
        // created here.
        return StringBuilder().append(getRootPath(context.applicationContext)).append(File.separator)
            .append(fileDir).toString()
    }


    /**
     * 获取文件名 带后缀
     */
     fun getFileNameByUrl(infoUrl: String, hasDot: Boolean = false): String {
        // For "a/b/pack.v2.zip" this gives "pack" without hasDot and "pack.v2.zip" with it,
        // because substringBefore cuts at the first dot. A string with no slash is used whole,
        // since lastIndexOf returns -1.
        val fileName = infoUrl.substring(infoUrl.lastIndexOf("/") + 1)
        return if (!hasDot) {
            fileName.substringBefore(".")
        } else {
            fileName
        }
    }

    fun getDownZipPath(context: Context, infoUrl: String): String {
        val fileName = getFileNameByUrl(infoUrl)
        // The path ends in the URL's base name with no extension, for example <root>/downZip/pack.
        val path = StringBuilder().append(getFileDir(context, downZipDir)).append(File.separator)
                .append(fileName).toString()
        createFile(path)
        return path
    }

    fun getFilePathByName(context: Context, fileDir: String, fileName: String): String {
        val path =
            StringBuilder().append(getFileDir(context, fileDir)).append(File.separator).append(fileName).toString()
        createFile(path)
        return path
    }

    /**
     * 获取Json 保存路径
     */
    fun getFileJsonDir(context: Context, fileDir: String): String {
        return StringBuilder().append(getFileDir(context, "pModel/$fileDir"))
            .toString()
    }

    /**
     * 获取Json 保存文件路径
     */
    private fun getFileJsonModel(context: Context, fileDir: String, fileName: String): String {
        // fileDir "abc" with fileName "abc.json" gives <root>/pModel/abc/abc.json, and its parent
        // folders exist once this returns.
        val path = StringBuilder().append(getFileDir(context, "pModel/$fileDir")).append(File.separator)
                .append(fileName).toString()
        createFile(path)
        return path
    }


    /**
     * 获取设备 model
     */
    fun getRobotDeviceModel(context: Context): CustomFigureModel? {
        var jsonModel: CustomFigureModel? = null
        val path = getFilePathByName(context, "CMD", robotDevicePath)
        val file = File(path)
        if (file.exists()) {
            val data = file.readText()
            // An empty file gives null directly; a parse failure also ends in null because
            // jsonModel is left unset.
            if (TextUtils.isEmpty(data)) {
                return null
            }
            try {
                jsonModel = gson.fromJson(data, object : TypeToken<CustomFigureModel>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return jsonModel
    }

    /**
     * 保存设备 model
     */
    fun saveRobotDeviceModel(context: Context, model: CustomFigureModel) {
        val path = getFilePathByName(context, "CMD", robotDevicePath)
        val file = File(path)
        try {
            val data = gson.toJson(model)
            // writeText replaces the whole content of the file.
            file.writeText(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取当前的数据性别
     */
    fun getCurrFgModelGender(context: Context?): Int {
        // 2 is returned when the context is null, the list is missing or no model has synced equal
        // to 1. If several models are synced, the last one in the list decides.
        var gender = 2
        context?.let {
            getFgModel(context).let { modelBean ->
                modelBean?.forEach { model ->
                    if (model.synced == 1) {
                        gender = model.gender.toInt()
                    }
                }
            }
        }
        return gender
    }

    /**
     * 获取本地数据库
     */
    fun getFgModel(context: Context): List<CustomFigureModel>? {
        var cfg: List<CustomFigureModel>? = null
        val path = getFilePathByName(context, "CMD", cfgModelPath)
        val file = File(path)
        if (file.exists()) {
            val data = file.readText()
            if (TextUtils.isEmpty(data)) {
                return null
            }
            try {
                cfg = gson.fromJson(data, object : TypeToken<List<CustomFigureModel>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return cfg
    }

    fun saveFgModelByList(context: Context, cfMd: List<CustomFigureModel>?) {
        try {
            val path = getFilePathByName(context, "CMD", cfgModelPath)
            val file = File(path)
            var data :String? = null
            // A null list is stored as an empty JSON array, so later getFgModel calls return an
            // empty list rather than null.
            if (cfMd == null) {
                data = "[]"
            } else {
                data = gson.toJson(cfMd)
            }
            file.writeText(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun saveFgModel(context: Context, customFgModel: CustomFigureModel) {
        val path = getFilePathByName(context, "CMD", cfgModelPath)
        val file = File(path)
        // Works as an upsert by id: each stored model whose id matches is replaced in place,
        // keeping the list order, and the model is appended only when none match. If the stored
        // list is missing or unreadable it counts as empty, and the file is rewritten with just
        // this model.
        val list = getFgModel(context)
        var isAdd = true
        val tempList = mutableListOf<CustomFigureModel>()
        list?.forEach { model ->
            if (model.id == customFgModel.id) {
                tempList.add(customFgModel)
                isAdd = false
            } else {
                tempList.add(model)
            }
        }
        if (isAdd) {
            tempList.add(customFgModel)
        }
        try {
            val data = gson.toJson(tempList)
            file.writeText(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 删除制定的文件夹
     */
    fun deleteFile(context: Context, fileName: String) {
        // Removes the whole <root>/pModel/<fileName> folder that saveJsonModel and getMachineModel
        // use.
        File(getFileJsonDir(context, fileName)).deleteRecursively()
    }

    /**
     * 删除Zip 路径
     */
    fun deleteFileZip(filePath: String) {
        File(filePath).deleteRecursively()
    }

    fun deleteShareImg(context: Context) {
        val shareFiLe = getFileDir(context, "share")
        File(shareFiLe).deleteRecursively()
    }

    fun getFileZip(context: Context, fileDir: String): String {
        // fileDir "abc" gives <root>/zip/abc.zip; this helper creates no folders.
        return StringBuilder().append(getFileDir(context, zipDir)).append(File.separator).append(fileDir)
            .append(".zip").toString()
    }

    /**
     * 保存JsonModel
     */
    fun saveJsonModel(context: Context, jsonData: String, fileName: String) {
        // Writes to pModel/<fileName>/<fileName>.json, the same path that getMachineModel reads
        // back.
        val filePath = getFileJsonModel(context, fileName, "$fileName.json")
        Log.e("msg", "filePath  : $filePath")
        try {
            File(filePath).writeText(jsonData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun getBitmapFilePath(context: Context, fileDir: String, fileName: String): String {
        return getFileJsonModel(context, fileDir, fileName)
    }

    /**
     * The image sits beside that model's JSON, for example <root>/pModel/abc/p2a.png.
     */
    fun getP2ABitmapFilePath(context: Context, fileName: String) = getFileJsonModel(context, fileName, "p2a.png")

    /**
     * Only builds the path <root>/p2a/p2a.png; the folders come from getTempP2AFileDirPath.
     */
    fun getTempP2AFilePath(context: Context) =
        StringBuilder().append(getFileDir(context, "p2a")).append(File.separator).append("p2a.png").toString()


    fun getTempP2AFileDirPath(context: Context): String {
        val path = getFileDir(context, "p2a")
        createFile(path)
        return path
    }

    fun getShareFilePath(context: Context): String {
        val path = getFileDir(context, "share")
        // The millisecond timestamp gives each share image its own name, so earlier images stay
        // until deleteShareImg clears the folder.
        val fileNme = File(path, "share_" + System.currentTimeMillis() + ".png").absolutePath
        createFile(fileNme)
        return fileNme
    }


    fun getSaveDicmPath(): String {
        // This path is on shared external storage under appObexx, outside the per-user root, so it
        // is the same for every user id.
        val file = File(Environment.getExternalStorageDirectory(), "appObexx")
        val saveFile = File(file, "${System.currentTimeMillis()}.png")
        val path = saveFile.absolutePath
        createFile(path)
        return path
    }

    fun getFileVideoPath(context: Context): String {
        val file = File(Environment.getExternalStorageDirectory(), "appObexx")
        val path = File(file, "videoDir").absolutePath
        Log.e("getFileVideoPath ...  $path  ")
        return path
    }

    /**
     * 获取本地缓存 model
     */
    fun getMachineModel(fileName: String, context: Context): MachineModel? {
        // Building the path also creates pModel/<fileName>, so reading a model that was never
        // saved still leaves that empty folder behind.
        val filePath = getFileJsonModel(context, fileName, "$fileName.json")
        var jsonModel: MachineModel? = null
        if (File(filePath).exists()) {
            try {
                val data = File(filePath).readText()
                jsonModel = gson.fromJson(data, object : TypeToken<MachineModel>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return jsonModel
    }


    /**
     * Never creates the file itself, only its parent directories, before the caller gets the path
     * back. Empty or existing paths are left alone.
     */
    private fun createFile(filePath: String) {
        // The Runnable runs at once on the calling thread and is not posted anywhere else.
        val task = Runnable {
            if (TextUtils.isEmpty(filePath)) {
                return@Runnable
            }
            val file = File(filePath)
            if (file.exists()) {
                return@Runnable
            }
            // A bare name without a separator has no parent and is skipped, and the result of
            // mkdirs is ignored.
            if (file.parentFile != null) {
                file.parentFile!!.mkdirs()
            }
        }
        task.run()
    }


}
