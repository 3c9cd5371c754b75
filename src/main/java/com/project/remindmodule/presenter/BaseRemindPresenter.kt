package com.project.remindmodule.presenter

import com.project.baselibrary.base.ABasePresenter
import com.project.remindmodule.model.RemindListModel

/**
 * Every call reports back through onResult instead of a return value. Add and update also pass a
 * message and an index, and delete passes the index it was given alongside success, so callers can
 * match a result to the row it concerns.
 */
abstract class BaseRemindPresenter : ABasePresenter() {

    /**
     * 获取提醒列表
     *
     * @param pageNum Int
     * @param hasLoaderMore Boolean
     * @param onResult Function2<RemindListModel, Boolean, Unit>
     */
    abstract suspend fun getListRemind(pageNum : Int , hasLoaderMore : Boolean , onResult :( RemindListModel?  , Boolean ) -> Unit)



    /**
     * @param mId String               提醒id
     * @param onResult Function2<Boolean, Int, Unit> 返回提醒提醒
     */
    abstract suspend fun deleteRemindById(
        mId: String,
        index : Int,
        onResult: (success: Boolean, index: Int) -> Unit
    )


    /**
     * 添加提醒
     *
     * @param eventName 事件名称
     * @param reminderTime 触发提醒时间
     * @param generateTime 创建提醒时间
     * @param onResult Function3<Boolean, String, Int, Unit> 提醒创建完成后回调
     */
    abstract suspend fun addRemind(
        eventName : String?,
        repetition : String?,
        cycle : String?,
        reminderTime : String? ,
        generateTime: String? ,
        eventType : Int,
        duration : String?,
        onResult : ( success : Boolean , msg : String? , index : Int) -> Unit
    )

    /**
     * 更新提醒
     *
     * @param eventName String
     * @param reminderTime String
     * @param remindId String
     * @param onResult Function3<Boolean, String, Int, Unit>
     */
    abstract suspend fun updateRemind(
        eventName : String?,
        repetition : String?,
        cycle : String?,
        reminderTime : String? ,
        remindId : String?,
        eventType : Int,
        duration : String?,
        onResult : ( success : Boolean , msg : String? , index : Int) -> Unit
    )

    protected fun setDeleteNotification(success: Boolean, index: Int) {

    }

}
