/*
 * HTTP response model whose optional data holds one instant message's id and creation time.
 */
package com.project.chatmodule.model

import com.project.dslnetlibrary.HttpBaseModel

class ChatMessageItemModel(val data : DataBean?) : HttpBaseModel() {

    class DataBean {
        var instantMessageId = 0
        var instantMessageCreatedTime = 0L
    }
}
