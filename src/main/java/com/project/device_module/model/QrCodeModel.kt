/*
 * Parcelable so it can travel in an Intent or Bundle. writeToParcel and the Parcel constructor
 * handle the same seven values in the same order, and CREATOR rebuilds instances through that
 * constructor. Adding a field means changing both sides together.
 */
package com.project.device_module.model

import android.os.Parcel
import android.os.Parcelable

/**
 * What the robot reads from the QR code, as Gson JSON: the Wi-Fi to join and whom to bind to.
 * type 0: set the network and bind, 1: change the network only (no userId).
 */
class QrCodeModel(
    var ssid: String,
    var password: String,
    var userId: String?,
    var type: Int
) : Parcelable {
    /**
     * These three sit outside the primary constructor, so they are set after creation and default
     * to null, null and 0.
     */
    var appid: String? = null
    var dialet: String? = null
    var envir: Int = 0

    /**
     * A null ssid or password read back turns into an empty string, while userId stays null. The
     * read order must mirror writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString(), parcel.readInt()) {
        appid = parcel.readString()
        dialet = parcel.readString()
        envir = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(password)
        parcel.writeString(userId)
        parcel.writeInt(type)
        parcel.writeString(appid)
        parcel.writeString(dialet)
        parcel.writeInt(envir)
    }

    /**
     * 0: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QrCodeModel> {
        override fun createFromParcel(parcel: Parcel) = QrCodeModel(parcel)
        override fun newArray(size: Int) = arrayOfNulls<QrCodeModel>(size)
    }
}
