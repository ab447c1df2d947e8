/*
 * Carries a chosen person's ids, contact, branch and position text, plus leave, status and
 * privilege ints, between Android components as a Parcelable. writeToParcel writes the fields in
 * one fixed order, and the private Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two must change together. Each nullable Int is written as a 0/1 presence
 * flag, followed by the value only when it is present.
 */
package com.solteno.bean

import android.os.Parcel
import android.os.Parcelable

data class PersonChoiceItemBean (
    var id: Int? = null,
    var uid: Int? = null,
    var portrait: String? = null,
    var userName: String? = null,
    var mobile: String? = null,
    var branch: String? = null,
    var branchValue: String? = null,
    var position: String? = null,
    var type: Int? = null,
    var isRest: Int = 0, //是否休假   0：不休假    1：休假
    var status: Int = 0, //分担方  0：主体     1：分担方
    var privilege: Int = 0 //权限等级值
): Parcelable {

    /**
     * The framework calls this to rebuild instances from a Parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PersonChoiceItemBean> {
        override fun createFromParcel(parcel: Parcel): PersonChoiceItemBean {
            return PersonChoiceItemBean(parcel)
        }

        override fun newArray(size: Int): Array<PersonChoiceItemBean?> {
            return arrayOfNulls(size)
        }
    }

    // Nullable ints are preceded by a 0/1 presence flag
    private constructor(parcel: Parcel) : this(
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For id = null and uid = 5, the parcel starts 0, 1, 5: the reader sees flag 0 for id, reads
     * no value for it, then reads flag 1 and the value 5 for uid.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        if(uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        }

        parcel.writeString(portrait)
        parcel.writeString(userName)
        parcel.writeString(mobile)
        parcel.writeString(branch)
        parcel.writeString(branchValue)
        parcel.writeString(position)
        if(type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeInt(isRest)
        parcel.writeInt(status)
        parcel.writeInt(privilege)
    }
}
