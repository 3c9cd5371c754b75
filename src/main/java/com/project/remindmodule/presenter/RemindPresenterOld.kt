/*
 * Loads, deletes, updates and adds reminders through a remote service, and passes each outcome to
 * a callback supplied by the caller. onAttach creates the service handle and onDetach clears it,
 * so requests are meant to run between the two calls. getListRemind fills in display fields on
 * every record and deletes expired one-time reminders through deleteRemindById. It then returns
 * the same model with those records removed. updateRemind and addRemind build a map of string form
 * fields and send it in one request.
 */
package com.project.remindmodule.presenter

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import com.project.baselibrary.base.BaseModel
import com.project.commonlibrary.CustomToast
import com.project.commonlibrary.R
import com.project.commonlibrary.api.ApiManager
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.DateUtils
import com.project.componentlibrary.FileManager
import com.project.remindmodule.model.RemindListModel
import com.project.remindmodule.model.RemindModel
import com.project.remindmodule.service.RemindApiServiceOld

class RemindPresenterOld(private val mContext: Context) : BaseRemindPresenter() {
    /**
     * Every request goes through this handle; it is created in onAttach and set back to null in
     * onDetach.
     */
    private var serviceApi: RemindApiServiceOld.RemindServiceApi? = null
    override fun onAttach() {
        super.onAttach()
        // The null check keeps a repeated onAttach from replacing a handle that already exists.
        if(serviceApi == null){
            serviceApi = RemindApiServiceOld.getRemindApiService()
        }
    }

    override fun onDetach() {
        super.onDetach()
        serviceApi = null
    }

    override suspend fun getListRemind(
        pageNum: Int,
        hasLoaderMore: Boolean,
        onResult: (RemindListModel?, Boolean) -> Unit
    ) {
        val model: RemindListModel? = serviceApi?.getRemindList(ApiManager.remind(), pageNum)
        if (!model?.isSuccess!!) {
            Log.e("errorCode..." + model.code + "  " + model.message)
            // On failure the callback gets a null model, but hasLoaderMore is passed through
            // unchanged.
            onResult(null, hasLoaderMore)
            return
        }

        val list = model.data?.records
        // Expired reminders are collected here and removed after the loop, so the list is not
        // changed while forEach walks it.
        val delList = mutableListOf<RemindModel>()
        list?.forEach {
            if (it.repetition == 0) {// one-time reminder: expired ones get deleted
                val timeMillis: Long =
                    DateUtils.getTimeMillis(it.reminderTime)
                if (DateUtils.isExceedTime(timeMillis)) {
                    delList.add(it)
                }
                // Expired one-time reminders still get their display fields set, even though they
                // are dropped after the loop.
                it.msgTime =
                    DateUtils.formatTime(mContext, timeMillis)
                it.cycleMsg = mContext.getString(R.string.clock_nerver_tips)
                it.timeMillis = timeMillis
            } else {// repeating reminder: move the time to the next matching weekday
                val timeMillis: Long = DateUtils.getTimeMillis(it.reminderTime)
                val isExceedTime = DateUtils.isExceedTime(timeMillis)
                // cycle is a comma-separated list of weekday indexes, for example "1,3,5"; the set
                // drops duplicates before the weekday text is built.
                val list = it.cycle?.split(",")
                val list2 = list?.toSet()
                it.cycleMsg =
                    DateUtils.weekMsg(mContext, list2)

                // Only a reminder whose time has already passed is moved forward; a future
                // reminder keeps its own time.
                if (isExceedTime) {
                    val currWeekIndex =
                        DateUtils.getWeekIndex(System.currentTimeMillis()) - 1
                    // endTime stays empty when no day was found or getCurrTimeByNDay returned an
                    // empty string, and then the fallback below runs.
                    var endTime = ""
                    if (list != null) {
                        // The nearest coming cycle day wins, whatever the order of the entries.
                        // A non-numeric entry, including the single "" that an empty cycle splits
                        // into, throws NumberFormatException.
                        val days = list.minOfOrNull { i -> DateUtils.daysToCycleDay(i.toInt(), it.reminderTime) }
                        if (days != null) {
                            endTime = DateUtils.getCurrTimeByNDay(it.reminderTime, days)
                            it.timeMillis = DateUtils.getTimeMillis(endTime)
                            it.msgTime = DateUtils.formatTime(mContext, it.timeMillis)
                        }

                        if (TextUtils.isEmpty(endTime)) {// none left this week: use the first weekday of next week
                            // With first entry "2" and currWeekIndex 4, this gives 2 + 7 - 4 = 5
                            // days ahead. Only the first entry is used, not the smallest.
                            val nextIndex = list[0].toInt() + 7 - currWeekIndex
                            endTime = DateUtils.getCurrTimeByNDay(it.reminderTime, nextIndex)
                            it.timeMillis = DateUtils.getTimeMillis(endTime)
                            it.msgTime = DateUtils.formatTime(mContext, it.timeMillis)
                        }
                    }

                } else {
                    it.msgTime = DateUtils.formatTime(mContext, timeMillis)
                    it.timeMillis = timeMillis
                }
            }
            // link the local file of a voice reminder for playback
            if (it.eventType == 1) {
                // For eventType 1, eventName is used as the URL whose local file path is looked
                // up.
                it.localVoicePath = FileManager.manager.getFileLocalPathByURL(it.eventName)
                Log.e("msg  关联本地视频 地址，方便播放  ${it.localVoicePath}")
            }
        }

        delList.forEach {
            // Each delete completes before the next one starts, because deleteRemindById suspends.
            // The record is removed from the local list whatever the server answers.
            deleteRemindById(it.id.toString(), 0, ::setDeleteNotification)
            list?.remove(it)
        }
        // The caller gets the same model object, with its records filled in and expired one-time
        // reminders removed.
        onResult(model, hasLoaderMore)
    }

    override suspend fun deleteRemindById(
        mId: String,
        index: Int,
        onResult: (Boolean, Int) -> Unit
    ) {
        // index is not used here; it is only handed back so the caller can match the result to a
        // position. A failure also shows the server message as a toast.
        val model: BaseModel<Any>? = serviceApi?.delRemind(ApiManager.deleteRemind(), mId)
        if (model?.isSuccess!!) {
            onResult(true, index)
        } else {
            Log.e("errorCode..." + model.code + "  " + model.message)
            CustomToast.showNetMsg(mContext, model.message)
            onResult(false, index)
        }
    }

    override suspend fun updateRemind(
        eventName: String?,
        repetition: String?,
        cycle: String?,
        reminderTime: String?,
        remindId: String?,
        eventType: Int,
        duration: String?,
        onResult: (Boolean, String?, Int) -> Unit
    ) {
        val map: ArrayMap<String, String?> = ArrayMap<String, String?>()
        // Both a missing duration and the literal text "null" are sent as an empty string; other
        // missing fields also become "".
        if (duration != null && duration != "null") {
            map["duration"] = duration
        } else {
            map["duration"] = ""
        }
        map["eventName"] = eventName ?: ""
        // repetition "0" is not sent
        if (repetition != "0") {
            map["repetition"] = repetition ?: ""
        }
        map["cycle"] = cycle ?: ""
        map["reminderTime"] = reminderTime ?: ""
        map["remindId"] = remindId ?: ""
        map["eventType"] = eventType.toString()

        val model: BaseModel<Any>? = serviceApi?.updateRemind(ApiManager.updateRemind(), map)
        if (model?.isSuccess!!) {
            onResult(true, eventName, eventType)
        } else {
            CustomToast.showNetMsg(mContext, model.message)
            onResult(false, eventName, eventType)
        }
    }

    override suspend fun addRemind(
        eventName: String?,
        repetition: String?,
        cycle: String?,
        reminderTime: String?,
        generateTime: String?,
        eventType: Int,
        duration: String?,
        onResult: (Boolean, String?, Int) -> Unit
    ) {
        // Unlike updateRemind, null values are kept as null entries here. duration is left out
        // only when null, and cycle when null or empty. generateTime is sent in place of remindId.
        val map: ArrayMap<String, String?> = ArrayMap<String, String?>()
        duration?.let {
            map["duration"] = duration
        }
        map["eventName"] = eventName
        // repetition "0" is not sent
        if (repetition != "0") {
            map["repetition"] = repetition
        }
        if (!TextUtils.isEmpty(cycle)) {
            map["cycle"] = cycle
        }
        map["reminderTime"] = reminderTime
        map["generateTime"] = generateTime
        map["eventType"] = eventType.toString()
        val model: BaseModel<Any>? = serviceApi?.addRemind(ApiManager.addRemind(), map)
        // The result handling matches updateRemind: eventName and eventType are passed back to the
        // callback unchanged.
        if (model?.isSuccess!!) {
            onResult(true, eventName, eventType)
        } else {
            CustomToast.showNetMsg(mContext, model.message)
            onResult(false, eventName, eventType)
        }
    }
}
