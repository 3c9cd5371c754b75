/*
 * Wraps the old skill service for two requests: fetching the skill list, optionally filtered by
 * group code, and reporting an uploaded media URL with its type. The service object is fetched in
 * onAttach and cleared in onDetach, so requests made outside that window are skipped and end as a
 * null list or a failed upload.
 */
package com.project.skill.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.widget.Toast
import com.project.commonlibrary.api.ApiManager
import com.project.skill.model.SkillModel
import com.project.skill.service.SkillApiServiceOld

class SkillPresenterOld(private val context: Context) : BaseSkillPresenter(context) {

    private var serviceApi: SkillApiServiceOld.SkillServiceApi? = null

    override fun onAttach() {
        super.onAttach()
        if (null == serviceApi) {
            serviceApi = SkillApiServiceOld.getSkillServiceApi()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun getSkillList(skillGroupCode: String, userRefresh: Boolean): SkillModel? {
        val parameter = ArrayMap<String, String>()
        // An empty code leaves the key out entirely, so no group filter is sent.
        if (!TextUtils.isEmpty(skillGroupCode)) {
            parameter["skillGroupCode"] = skillGroupCode
        }
        val skillModel = serviceApi?.getSkillList(ApiManager.skills(), parameter)

        // Only a success result is returned; a failed or missing response yields null, and the
        // server message is shown as a toast only when the user asked for the refresh.
        return when {
            skillModel?.isSuccess == true -> {
                skillModel
            }
            userRefresh -> {
                Toast.makeText(context, skillModel?.message, Toast.LENGTH_SHORT).show()
                null
            }
            else -> {
                null
            }
        }
    }

    override suspend fun upLoadUrl(mediaUrl: String, mediaType: String, callback: (Boolean, String) -> Unit) {
        val parameter = ArrayMap<String, String>()
        parameter["mediaUrl"] = mediaUrl
        parameter["mediaType"] = mediaType
        val baseEntity = serviceApi?.upLoadFile(ApiManager.mediaSyncUrl(), parameter)
        when {
            baseEntity?.isSuccess == true -> callback(true, "")
            else -> callback(false, baseEntity?.message ?: "")
        }
    }
}
