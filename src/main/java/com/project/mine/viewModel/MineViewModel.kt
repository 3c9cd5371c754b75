/*
 * Backs a profile screen: it checks device and app versions through the updaters and publishes
 * each result through LiveData, and it sends a firmware update command over IM and then waits for
 * the answer. It also asks for image permissions that depend on the SDK level, and builds a fixed
 * list of sections. postUpdateCommand and imCallback share the updating flag: the callback sets
 * it, and the command reads it after the wait. release removes the callback from IMControlManager.
 */
package com.project.mine.viewModel

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Build

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.LogUtils
import com.project.commonlibrary.permission.PermissionManager
import com.project.commonlibrary.utils.SPUtil
import com.project.mimclibrary.bean.IMContent
import com.project.mimclibrary.im.IMControlManager
import com.project.mine.R
import com.project.mine.model.Section
import com.project.mine.model.SectionItem
import com.project.otalibrary.manager.AppUpdater
import com.project.otalibrary.manager.DeviceUpdater

import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import com.project.commonlibrary.R as CommonR

class MineViewModel : ViewModel() {

    var otaLiveData = MutableLiveData<Any>()
    /**
     * Receives one of two types: false when no reply arrived in time, or the reply parsed as a
     * JSONObject, so observers must check the type.
     */
    var imLiveData = MutableLiveData<Any>()
    var appOtaLiveData = MutableLiveData<Any>()
    private var appUpdater: AppUpdater? = AppUpdater()
    private var deviceUpdate: DeviceUpdater? = DeviceUpdater()


    suspend fun checkDeviceVersion() {
        // Runs on Main so the result can be assigned with value directly, which LiveData allows
        // only on the main thread.
        withContext(Dispatchers.Main) {
            val model = deviceUpdate?.check()
            // Receives null if deviceUpdate is null, and otherwise whatever check returns.
            otaLiveData.value = model
        }
    }

    suspend fun checkAppVersion() {
        withContext(Dispatchers.Main) {
            val model = appUpdater?.check()
            appOtaLiveData.value = model
        }
    }

    suspend fun updateApp(context: Context) = withContext(Dispatchers.Main) {
        appUpdater?.update(context)
    }

    private var updating = false

    suspend fun postUpdateCommand(context: Context) {
        withContext(Dispatchers.IO) {
            // Cleared before each command so a reply to an earlier command cannot hide a timeout
            // for this one.
            updating = false
            // Listens before sending, so a quick answer is not missed
            IMControlManager.getInstance()
                .addCallBack(imCallback)
            IMControlManager.getInstance().sendIMMsg(
                "{\"messageType\":\"1007\",\"code\":\"200\",\"result\":\"\"}",
                SPUtil.getSeriNum(context)
            )
            // Give the device time to answer; report failure if no reply arrived
            delay(3000)
            // For example, a reply after 1 second sets updating, so only the JSON is posted. With
            // no reply within 3000 ms, false is posted, and a reply that arrives later still posts
            // its JSON afterwards.
            if (!updating) {
                imLiveData.postValue(false)
            }
        }
    }

    /**
     * Kept as one stored lambda so that release can pass the same reference to removeCallBack.
     * JSONObject throws JSONException if the content is not valid JSON.
     */
    private val imCallback: (IMContent) -> Unit = {
        updating = true
        LogUtils.d("固件更新回调： ${it.content}")
        val jsonObject = JSONObject(it.content)
        imLiveData.postValue(jsonObject)
    }


    fun selectPicture(
        activity: Activity,
        granted: () -> Unit,
        denied: () -> Unit
    ) {
        // From Android 13 (TIRAMISU) on, image reads use READ_MEDIA_IMAGES, while older versions
        // ask for both external storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionManager.permission(
                activity,
                object : PermissionManager.OnPermissionCallback {
                    override fun onGranted() {
                        granted()
                    }

                    override fun onDenied() {
                        denied()
                    }

                },
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            PermissionManager.permission(
                activity,
                object : PermissionManager.OnPermissionCallback {
                    override fun onGranted() {
                        granted()
                    }

                    override fun onDenied() {
                        denied()
                    }

                },
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Runs on ON_STOP only when this object is registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun release() {
        IMControlManager.getInstance().removeCallBack(imCallback)
    }

    /**
     * Built anew on every read, so each caller gets a fresh list of four sections, all with empty
     * titles. The first and last sections each hold one item whose two resource arguments are 0.
     */
    val sections: List<Section>
        get() = listOf(
            Section(
                "",
                listOf(
                    SectionItem(1, 0, 0)
                )
            ),
            Section(
                "",
                listOf(
                    SectionItem(2, CommonR.string.user_mine_device_bind, R.mipmap.ic_m_bind),
                    SectionItem(2, CommonR.string.user_mine_WiFi, R.mipmap.ic_m_wifi),
                    SectionItem(2, CommonR.string.user_mine_sound_copy, R.mipmap.copy_voice),
                    SectionItem(2, CommonR.string.user_mine_word_list, R.mipmap.pdf)
                )
            ),
            Section(
                "",
                listOf(
                    SectionItem(3, CommonR.string.user_mine_sf_version, R.mipmap.ic_m_update),
                    SectionItem(2, CommonR.string.user_mine_fd, R.mipmap.ic_m_feedback),
                    SectionItem(2, CommonR.string.user_mine_about, R.mipmap.ic_m_about)
                )
            ),
            Section(
                "",
                listOf(
                    SectionItem(5, 0, 0)
                )
            )
        )
}
