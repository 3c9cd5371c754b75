/*
 * HTTP response model whose optional data holds a nullable list of instant messages. Each message
 * is a BRVAH MultiItemEntity, so the adapter's row type follows the message's msgType, and it
 * carries text, emoji, voice and send or read status fields.
 */
package com.project.chatmodule.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.project.dslnetlibrary.HttpBaseModel
import java.util.ArrayList

class ChatMessageListModel(val data : DataBean?) : HttpBaseModel() {
    class DataBean {
        /**
         * Stays null when the response carries no message list.
         */
        var instantMessage : ArrayList<InstantMessageBean>? = null

        class InstantMessageBean(itemType: Int) : MultiItemEntity {
            // BRVAH picks the row layout by itemType, which is the message's msgType (ItemEnum)
            override val itemType: Int get() = msgType
            var emojiId:String? = null
            var content:String? = null
            var serialNumber:String? = null
            var voice:String? = null//线上地址
            var localVoicePath:String? = null //本地地址
            var duration:Int? = null
            /**
             * Defaults to 2, so a message that never has msgType set reports item type 2 to the
             * adapter.
             */
            var msgType:Int = 2
            var id:Int = 0
            var userId: Int = 0
            var creater:String = ""
            var updater:String = ""
            var updatedTime:Long = 0
            var createdTime:Long = 0

            /**
             * Both status fields start at 0 until set.
             */
            var sendStatus = 0
            var isRead = 0
        }
    }
}
