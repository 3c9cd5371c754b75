/*
 * Builds PowerPoint files in two ways: locally, through a PPTShow presentation filled with slides
 * from one of five style builders, or remotely, by posting text to the chat server and saving the
 * returned .pptx bytes. It also copies the bundled background images to storage, works out file
 * paths, deletes files and opens a file in an external viewer. show sets the shared pptShow, which
 * save and close then use, so show must run first. getPptTemplate fills templateNames, which
 * convert2ppt reads to pick a template, so it should run before any conversion.
 */
package com.project.chatmodule.manager

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import cc.pptshow.ppt.show.PPTShow

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.project.chatmodule.R
import com.project.chatmodule.ppt.PptStyle1
import com.project.chatmodule.ppt.PptStyle2
import com.project.chatmodule.ppt.PptStyle3
import com.project.chatmodule.ppt.PptStyle4
import com.project.chatmodule.ppt.PptStyle5
import com.project.chatmodule.service.ChatApiService
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.utils.FileUtils

import java.io.File
import java.nio.file.Files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.json.JSONObject

object PptManager {

    private var pptShow: PPTShow? = null
    /**
     * Style counter that persists across show calls; starting from 0, successive calls yield 1, 2,
     * 3, 4, 0, 1 and so on.
     */
    private var recordBgIndex: Int = 0
    private var templateNames: ArrayList<String>? = null
    /**
     * Paired by index with bgNameList (ten entries each), so both lists must be kept in the same
     * order and length.
     */
    val bgList = listOf(
        R.mipmap.ppt_bg_1,
        R.mipmap.ppt_bg_2,
        R.mipmap.ppt_bg_3,
        R.mipmap.ppt_bg_4,
        R.mipmap.ppt_bg_5,
        R.mipmap.ppt_bg_5_2,
        R.mipmap.ppt_bg_5_3,
        R.mipmap.ppt_bg_6,
        R.mipmap.ppt_bg_7,
        R.mipmap.ppt_bg_8
    )
    val bgNameList = listOf(
        "1", "2", "3", "4", "5", "5_2", "5_3", "6", "7", "8"
    )

    fun show(context: Context, answer: String) {
        LogUtils.e("-----ppt-------: $answer")
        // Example: 4 becomes 5, and 5 % 5 gives 0, which falls to the else branch (PptStyle5); a
        // stored 5 becomes 6, and 6 % 5 gives 1.
        recordBgIndex = recordBgIndex.plus(1)
        if (recordBgIndex > 4) {
            recordBgIndex %= 5
        }
        // Answers without the "标题" marker always use PptStyle5, because 5 matches no numbered
        // branch.
        if (!answer.contains("标题")) {
            recordBgIndex = 5
        }
        // Each call starts a fresh presentation and replaces the one held before.
        pptShow = PPTShow.build()
        val pptSideList = when (recordBgIndex) {
            1 -> {
                PptStyle1.create(context, answer)
            }
            2 -> {
                PptStyle2.create(context, answer)
            }
            3 -> {
                PptStyle3.create(context, answer)
            }
            4 -> {
                PptStyle4.create(context, answer)
            }
            else -> {
                PptStyle5.create(context, answer)
            }
        }
        pptSideList.forEach {
            pptShow?.add(it)
        }
    }

    fun copyImg(context: Context) {
        bgNameList.forEachIndexed { index, name: String ->
            if (!File(imgPath(context, name)).exists()) {
                val bitmap = BitmapFactory.decodeResource(context.resources, bgList[index])
                val result =
                    ImageUtils.save(bitmap, imgPath(context, name), Bitmap.CompressFormat.WEBP)
                LogUtils.d("写入图片 $name ： ${if (result) "成功" else "失败"}")
            }
        }
    }

    /**
     * Example: name "5_2" gives the pptBg directory followed by "ppt_bg_5_2.webp".
     */
    fun imgPath(context: Context, name: String): String {
        return FileUtils.getFileDir(context, "pptBg") + "ppt_bg_${name}.webp"
    }

    /**
     * Writes the presentation from the latest show call; if show never ran, pptShow is null and
     * only the empty file is created.
     */
    fun save(filePath: String) {
        FileUtils.createFile(filePath)
        pptShow?.toFile(filePath)
    }

    /**
     * Returns the result of delete, or false when the file does not exist.
     */
    fun remove(filePath: String): Boolean {
        return File(filePath).let {
            if (it.exists()) {
                it.delete()
            } else {
                LogUtils.e("$filePath 不存在")
                false
            }
        }
    }

    /**
     * Example: uniqueId "a1" and title "Plan" give the ppt directory + "/a1_Plan.pptx".
     */
    fun filePath(context: Context, uniqueId: String, title: String): String {
        return FileUtils.getFileDir(context, "ppt") + "/" + uniqueId + "_" + title + ".pptx"
    }

    fun filePath(context: Context, fileName: String): String {
        val path =
            FileUtils.getFileDir(context, "ppt") + "/" + fileName
        // The extension is appended only when ".pptx" appears nowhere in the path, so "notes"
        // becomes "notes.pptx".
        return if (!path.contains(".pptx")) "$path.pptx" else path
    }

    fun close() {
        pptShow?.close()
    }

    fun look(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // NEW_TASK lets a non-Activity context start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, "application/vnd.ms-powerpoint")
        context.startActivity(intent)
    }

    suspend fun convert2ppt(text: String, filePath: String): String? {
        // Returns the path when the file is ready, or null when the server reports an error; a
        // file already present is reused without a request.
        return withContext(Dispatchers.IO) {
            if (File(filePath).exists()) {
                //文件已存在
                return@withContext filePath
            }
            val client = OkHttpClient.Builder().build()
            val jsonObject = JSONObject()
            jsonObject.put("content", text)
            // A random template is sent only after getPptTemplate has loaded a non-empty list;
            // otherwise the server gets no templateName.
            templateNames?.let {
                if (it.size > 0) {
                    val index = (0 until it.size).random()
                    jsonObject.put("templateName", it[index])
                }
            }
            jsonObject.put("pptTitleFontSize", 78)
            jsonObject.put("pptSubTitleFontSize", 28)
            jsonObject.put("pptContentTitleFontSize", 36)
            jsonObject.put("pptContentFontSize", 32)
            jsonObject.put("pptEndTitleFontSize", 88)
            val request: Request = Request.Builder()
                .url(ApiManager.baseUrl() + ApiManager.chatMsgPpt())
                .post(
                    RequestBody.create(
                        "application/json".toMediaTypeOrNull(),
                        jsonObject.toString()
                    )
                )
                .build()
            // This is a blocking call, which the IO dispatcher above allows.
            val response = client.newCall(request).execute()
            val body = response.body!!
            // A JSON reply or an error status means the server returned an error instead of the file
            if (!response.isSuccessful || body.contentType().toString().contains("json")) {
                return@withContext null
            }
            // The file is created only after the checks above, so a failed reply leaves no file
            // behind.
            val bytes = body.bytes()
            FileUtils.createFile(filePath)
            Files.write(File(filePath).toPath(), bytes)
            filePath
        }
    }

    suspend fun getPptTemplate() {
        ChatApiService.getChatServiceApi().getPptTemplate(ApiManager.chatMsgPptTemplate())
            .apply {
                LogUtils.d("ppt模板： ${this.data}")
                if (this.isSuccess() && this.data != null) {
                    // The list is replaced only on a successful reply with data, so a failed fetch
                    // keeps the previous names.
                    templateNames = this.data as ArrayList<String>
                }
            }
    }
}
