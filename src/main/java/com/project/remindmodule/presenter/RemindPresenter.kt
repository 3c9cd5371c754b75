/*
 * Loads, deletes, updates and adds reminders through a remote service and reports each outcome to
 * a callback supplied by the caller. onAttach fetches the service client and onDetach drops it, so
 * the suspend request methods rely on running between those two calls. The list load reworks each
 * record in place. It sets a display time, a repeat description and a millisecond time, and moves
 * past repeating reminders to an upcoming cycle day. Past one-off reminders are deleted on the
 * server and dropped from the list before the model is handed back. Add and update send their
 * fields as a string map.
 */
package com.project.remindmodule.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.R
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.componentlibrary.FileManager
import com.project.remindmodule.model.RemindListModel
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.service.RemindApiService

/**
 * The Context serves string resources, time formatting and toasts.
 */
class RemindPresenter(private val mContext: Context) : BaseRemindPresenter() {
    private var serviceApi: RemindApiService.RemindServiceApi? = null


    override fun onAttach() {
        super.onAttach()
        // Keeps an already fetched client when attached again.
        if (serviceApi == null) {
            serviceApi = RemindApiService.getRemindApiService()
        }
    }


    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }


    override suspend fun getListRemind(
        pageNum: Int, hasLoaderMore: Boolean,
        onResult: (model: RemindListModel?, hasLoaderMore: Boolean) -> Unit
    ) {
        val mModel = serviceApi?.getRemindList(ApiManager.remind(), pageNum)
        // On failure the callback gets a null model, so the caller can tell a failed load from an
        // empty list.
        if (!mModel!!.isSuccess) {
            Log.e("errorCode..." + mModel.code + "  " + mModel.message)
            onResult(null, hasLoaderMore)
        } else {
            val records = mModel.data?.records
            // Expired items are collected here and removed after the loop, so records is not
            // changed while forEach walks it.
            val removeData = ArrayList<RemindModel>()
            records?.forEach { item ->
                if (item.repetition == 0) {
                    val timeMillis = DateUtils.getTimeMillis(item.reminderTime!!)
                    val isExceedTime = DateUtils.isExceedTime(timeMillis)
                    if (isExceedTime) {  //当前时间已超过
                        removeData.add(item)   //直接删除
                    }
                    item.msgTime = DateUtils.formatTime(mContext, timeMillis)
                    item.cycleMsg = mContext.getString(R.string.clock_nerver_tips)
                    item.timeMillis = timeMillis
                } else {
                    val timeMillis = DateUtils.getTimeMillis(item.reminderTime!!)
                    val isExceedTime = DateUtils.isExceedTime(timeMillis)
                    // The cycle is a comma-separated list of day numbers. The set drops duplicates
                    // before building the weekday text.
                    val cycleSplit = item.cycle?.split(",")
                    val cycleArrToSet = cycleSplit?.toSet()
                    item.cycleMsg = DateUtils.weekMsg(mContext, cycleArrToSet)
                    if (isExceedTime) {  //当前时间已超过
                        // The nearest coming cycle day wins, whatever the order of the cycle
                        // string.
                        val currentWeek = DateUtils.getWeekIndex(System.currentTimeMillis()) - 1
                        var recentDate = ""
                        if (cycleSplit != null) {
                            // the nearest cycle day still ahead. Each cycle entry must parse as an
                            // Int, or toInt throws and the whole list load fails.
                            val nextWeek = cycleSplit.minOfOrNull { DateUtils.daysToCycleDay(it.toInt(), item.reminderTime!!) }
                            if (nextWeek != null) {
                                recentDate = DateUtils.getCurrTimeByNDay(item.reminderTime!!, nextWeek)
                            }
                            // An empty recentDate means the cycle had no entry.
                            if (!TextUtils.isEmpty(recentDate)) {
                                item.timeMillis = DateUtils.getTimeMillis(recentDate)
                                item.msgTime = DateUtils.formatTime(mContext, item.timeMillis)
                            } else {
                                // no day left this week: first cycle day of next week
                                val nextTimeDays = cycleSplit[0].toInt() + 7 - currentWeek
                                recentDate =
                                    DateUtils.getCurrTimeByNDay(item.reminderTime!!, nextTimeDays)
                                item.timeMillis = DateUtils.getTimeMillis(recentDate)
                                item.msgTime = DateUtils.formatTime(mContext, item.timeMillis)
                            }
                        }
                    } else {
                        // A reminder not yet due keeps its stored time.
                        item.msgTime = DateUtils.formatTime(mContext, timeMillis)
                        item.timeMillis = timeMillis
                    }
                }
                if (item.eventType == 1) {
                    val fileLocalPathByURL = FileManager.manager.getFileLocalPathByURL(item.eventName)
                    item.localVoicePath = fileLocalPathByURL
                    Log.e("msg  关联本地视频 地址，方便播放  ${item.localVoicePath}")
                }
            }
            removeData.forEach { item ->
                deleteRemindById(item.id.toString(), 0, ::setDeleteNotification)
                records?.remove(item)
            }
            // The same model goes back with its records already edited, and hasLoaderMore is
            // passed through unchanged.
            onResult(mModel, hasLoaderMore)
        }
    }


    override suspend fun deleteRemindById(
        mId: String, index: Int, onResult: (isSucceed: Boolean, index: Int) -> Unit
    ) {
        val modelData = serviceApi?.delRemind(ApiManager.deleteRemind(), mId)
        // On failure the server message is shown as a toast before the callback gets false.
        if (modelData!!.isSuccess) {
            onResult(true, index)
        } else {
            CustomToast.showNetMsg(mContext, modelData.message)
            onResult(false, index)
        }
    }


    override suspend fun updateRemind(
        eventName: String?, repetition: String?,
        cycle: String?, reminderTime: String?, remindId: String?, eventType: Int,
        duration: String?,
        onResult: (isSucceed: Boolean, eventName: String?, eventType: Int) -> Unit
    ) {
        val map = ArrayMap<String, String?>()
        map["id"] = remindId
        // Both a real null and the literal text "null" are sent as an empty duration.
        if (duration == null || duration == "null") {
            map["duration"] = ""
        } else {
            map["duration"] = duration
        }
        map["eventName"] = eventName
        map["repetition"] = repetition
        // A null cycle is sent as an empty string, so the key is always present on update.
        map["cycle"] = cycle ?: ""
        map["reminderTime"] = reminderTime
        map["eventType"] = eventType.toString()
        val currentTimeMillis = System.currentTimeMillis()
        // Update stamps generateTime with the current time, while addRemind uses the value given
        // by the caller.
        map["generateTime"] = currentTimeMillis.toString()
        val updateModel = serviceApi?.updateRemind(ApiManager.updateRemind(), map)
        if (updateModel!!.isSuccess) {
            onResult(true, eventName, eventType)
        } else {
            CustomToast.showNetMsg(mContext, updateModel.message)
            onResult(false, eventName, eventType)
        }
    }


    override suspend fun addRemind(
        eventName: String?, repetition: String?,
        cycle: String?, reminderTime: String?, generateTime: String?, eventType: Int,
        duration: String?,
        onResult: (isSucceed: Boolean, eventName: String?, eventType: Int) -> Unit
    ) {
        val map = ArrayMap<String, String?>()
        map["duration"] = duration ?: ""
        map["eventName"] = eventName
        // Repetition "0" is left out of the request. A null repetition is not "0", so it is stored
        // as a null value.
        if (repetition != "0") {
            map["repetition"] = repetition
        }
        // The cycle key is added only when the cycle is neither null nor empty.
        if (!TextUtils.isEmpty(cycle)) {
            map["cycle"] = cycle
        }
        map["reminderTime"] = reminderTime
        // generateTime is taken from the caller unchanged, unlike updateRemind.
        map["generateTime"] = generateTime
        map["eventType"] = eventType.toString()
        val addModel = serviceApi?.addRemind(ApiManager.addRemind(), map)
        // As in the other requests, the server message is toasted on failure and the callback
        // reports the result with the eventName and eventType it was given.
        if (addModel!!.isSuccess) {
            onResult(true, eventName, eventType)
        } else {
            CustomToast.showNetMsg(mContext, addModel.message)
            onResult(false, eventName, eventType)
        }
    }


}
