/*
 * Parcelable so an entry can travel in an Intent. writeToParcel writes the four fields in a fixed
 * order, the Parcel constructor reads them back in that same order, and CREATOR uses that
 * constructor to rebuild the entry.
 */
package com.project.mine.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One feedback entry of the list; passed to the detail screen as the extra "model".
 * status 0: not answered yet, 1: answered (reply holds the answer).
 */
class FeedbackModel() : Parcelable {
    var question: String? = null
    var reply: String? = null
    var status: Int = 0
    var lastTime: Long = 0

    /**
     * The read order must match writeToParcel exactly; swapping two reads shifts every later value
     * into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        question = parcel.readString()
        reply = parcel.readString()
        status = parcel.readInt()
        lastTime = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(reply)
        parcel.writeInt(status)
        parcel.writeLong(lastTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel) = FeedbackModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FeedbackModel>(size)
    }
}
