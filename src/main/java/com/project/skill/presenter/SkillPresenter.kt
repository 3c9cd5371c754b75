/*
 * Concrete skill presenter that sends requests through a service API, which it holds only between
 * onAttach and onDetach. getSkillList and upLoadUrl both treat a null service API like a failed
 * response. Calls made before attach or after detach therefore return null or report failure.
 * getBuilder assembles a multipart form holding the media type and the file.
 */
package com.project.skill.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.widget.Toast
import com.project.commonlibrary.api.ApiManager
import com.project.skill.model.SkillModel
import com.project.skill.service.SkillApiService
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SkillPresenter(private val context: Context) : BaseSkillPresenter(context) {

	private var serviceApi: SkillApiService.SkillServiceApi? = null


	override fun onAttach() {
		super.onAttach()
		if (serviceApi == null) {
			serviceApi = SkillApiService.getSkillServiceApi()
		}
	}

	override fun onDetach() {
		super.onDetach()
		serviceApi = null
	}


	override suspend fun getSkillList(skillGroupCode: String, userRefresh: Boolean): SkillModel? {
		val paramsMap: MutableMap<String, String?> = ArrayMap()
		// An empty code leaves the parameter out of the request map.
		if (!TextUtils.isEmpty(skillGroupCode)) {
			paramsMap["skillGroupCode"] = skillGroupCode
		}
		val result = serviceApi?.getSkillList(ApiManager.skills(), paramsMap)
		if (result == null || !result.isSuccess) {
			// A failure shows a toast only on a user-triggered refresh; either way the method
			// returns null.
			if (userRefresh)
				Toast.makeText(context, result?.message, Toast.LENGTH_SHORT).show()
		} else {
			return result
		}
		return null
	}

	/**
	 * 上传媒体地址
	 */
	override suspend fun upLoadUrl(
		mediaUrl: String, mediaType: String,
		callback: (success: Boolean, msg: String) -> Unit
	) {
	    // mediaType must parse as an integer; toInt throws NumberFormatException otherwise.
	    val result = serviceApi?.upLoadFile(ApiManager.mediaSyncUrl(), mediaType.toInt(), mediaUrl)
		if (result == null || !result.isSuccess) {
			callback(false, result?.message ?: "")
		} else {
			callback(true, "")
		}
	}

	private fun getBuilder(filePath: String, mediaType: String): MultipartBody {
		val multipartBodyBuilder = MultipartBody.Builder()
		multipartBodyBuilder.addFormDataPart("mediaType", mediaType)
		val file = File(filePath)
		val fileBody: RequestBody =
			RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
		multipartBodyBuilder.addPart(MultipartBody.Part.createFormData("file", file.name, fileBody))
		multipartBodyBuilder.setType(MultipartBody.FORM)
		return multipartBodyBuilder.build()
	}

}
