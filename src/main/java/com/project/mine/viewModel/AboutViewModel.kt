/*
 * Signs the user out and reports the outcome through the signOut LiveData. Whether a network call
 * happens depends on the value returned by ApiManager.getServer().
 */
package com.project.mine.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.project.commonlibrary.api.ApiManager
import com.project.globalinfolibrary.VersionModel
import com.project.mine.service.MineApiService

class AboutViewModel : ViewModel() {

    val signOut = MutableLiveData<Boolean>()

    suspend fun signOut(map: MutableMap<String, String>) {
        // Only the five listed server values fall through to the request below. "0" and any other
        // value report success at once, without contacting the API.
        when (ApiManager.getServer()) {
            "54u0haaf5wm" -> {
            }
            "p72f892q1lv",
            "T_54u0haaf5wm",
            "T_p72f892q1lv",
            "fy5rthx8c8o",
            -> {
            }
            "0" -> {
                signOut.value = true
                return
            }
            else -> {
                signOut.value = true
                return
            }
        }
        val versionUserModel =
            MineApiService.getUserApiServiceApi().signOut(ApiManager.signOut(), map)
        // Assigning value (not posting it) means this must resume on the main thread. Success
        // requires a VersionModel whose code parses to 200; any other response posts false.
        signOut.value = if (versionUserModel is VersionModel) {
            versionUserModel.code.toInt() == 200
        } else {
            false
        }
    }
}
