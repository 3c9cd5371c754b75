/*
 * Holds one user address as a Parcelable so it can be passed between Android components. The
 * secondary constructor and writeToParcel are a matched pair: they read and write the same twelve
 * fields in the same order, so adding or reordering a field means changing both, or every later
 * field will be read from the wrong slot.
 */
package com.project.o2omodule.model

import android.os.Parcel
import android.os.Parcelable

class AddressItemModel():Parcelable {

    var id:Int?=null
    var userId:Int?=null
    /**
     * 精确位置地址字段
     */
    var generalAddress:String?=null
    /**
     * 详细地址字段
     */
    var detailAddress:String?=null
    var userName:String?=null
    var gender:String?=null
    var mobile:String?=null
    var tags:String?=null
    var longitude:String?=null
    var latitude:String?=null
    /**
     * 是否设为默认地址
     */
    var isDefault:String?=null


    /**
     * Not sent by O2OAddressPresenter; stays -1 until a caller assigns it, and still travels
     * through the parcel.
     */
    var position:Int=-1

    /**
     * id and userId are read with readValue so a written null comes back as null rather than 0;
     * the `as? Int` also turns anything unexpected into null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        userId = parcel.readValue(Int::class.java.classLoader) as? Int
        generalAddress = parcel.readString()
        detailAddress = parcel.readString()
        userName = parcel.readString()
        gender = parcel.readString()
        mobile = parcel.readString()
        tags = parcel.readString()
        longitude = parcel.readString()
        latitude = parcel.readString()
        isDefault = parcel.readString()
        position = parcel.readInt()
    }

    /**
     * Order must match the parcel constructor exactly; writeValue keeps the nullable ints
     * nullable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(userId)
        parcel.writeString(generalAddress)
        parcel.writeString(detailAddress)
        parcel.writeString(userName)
        parcel.writeString(gender)
        parcel.writeString(mobile)
        parcel.writeString(tags)
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(isDefault)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild instances; newArray
     * returns null-filled slots.
     */
    companion object CREATOR : Parcelable.Creator<AddressItemModel> {
        override fun createFromParcel(parcel: Parcel): AddressItemModel {
            return AddressItemModel(parcel)
        }

        override fun newArray(size: Int): Array<AddressItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
