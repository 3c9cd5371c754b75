/*
 * Base presenter that declares the skill-list and media-URL calls and implements upLoadFile.
 * upLoadFile builds a storage key from the user id and file name, then fetches a token and host
 * for that key. It uploads the file and passes the resulting URL to success. It calls error
 * instead when the token or host is empty or the upload fails.
 */
package com.project.skill.presenter

import android.content.Context
import android.text.TextUtils
import com.project.baselibrary.base.ABasePresenter
import com.project.commonlibrary.utils.SPUtil
import com.project.qiniulibrary.QinNiuModel
import com.project.qiniulibrary.UpLoadFileManager
import com.project.skill.model.SkillModel

abstract class BaseSkillPresenter(
	private val context: Context
) : ABasePresenter() {

	abstract suspend fun getSkillList(
		skillGroupCode: String,
		userRefresh: Boolean
	): SkillModel?

	abstract suspend fun upLoadUrl(
		mediaUrl: String,
		mediaType: String,
		callback: (success: Boolean, msg: String) -> Unit
	)

	/**
	 * 上传成功后, 返回http 地址
	 */
	suspend fun upLoadFile(
		filePath: String,
		type: String,
		error: () -> Unit,
		success: (url: String, mediaType: String) -> Unit
	) {
		val instance = UpLoadFileManager.INSTANCES
		val fileName = instance.getFileNameByPath(path = filePath)
		// A missing user id becomes an empty uid rather than stopping the upload.
		val key: String = instance.getKey(
			business = "multimedia",
			uid = SPUtil.getUserId(context) ?: "",
			fileName = fileName
		)
		val data: QinNiuModel = instance.getQIUNIUToken(fileKey = key)
		if (TextUtils.isEmpty(data.data?.token)) {
			error()
		} else if (TextUtils.isEmpty(data.data?.host)) {
			error()
		} else {
			instance.upLoadFile(fileKey = key, filePath = filePath, qToken = data.data?.token,
			        callBack = { _, isSuccess ->
						if (isSuccess) {
							val mediaUrl = instance.getUrl(key, data.data?.host)
							success(mediaUrl, type)
						} else {
							error()
						}
					})
		}
	}


}
