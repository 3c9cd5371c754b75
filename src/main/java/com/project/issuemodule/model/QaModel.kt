/*
 * Parcelable question-and-answer item, so it can travel in an Intent or Bundle between screens.
 */
package com.project.issuemodule.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One question and its answer: text (answerType 0) or the URL or local path of a voice clip
 * (answerType 1) lasting duration seconds.
 */
class QaModel(var question: String, var answer: String?, var id: Int, var duration: String?, var answerType: Int) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes: question, answer, id, duration, answerType.
     * A null question reads back as an empty string.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answer)
        parcel.writeInt(id)
        parcel.writeString(duration)
        parcel.writeInt(answerType)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR because Parcelable looks up the static creator field by that name.
     */
    companion object CREATOR : Parcelable.Creator<QaModel> {
        override fun createFromParcel(parcel: Parcel): QaModel = QaModel(parcel)

        override fun newArray(size: Int): Array<QaModel?> = arrayOfNulls(size)
    }
}
