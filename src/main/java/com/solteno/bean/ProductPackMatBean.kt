/*
 * Holds one product packing-material record, with every field nullable, and makes it Parcelable so
 * it can travel in a Parcel. writeToParcel and the Parcel constructor must handle fields in the
 * same order, because a Parcel carries no field names. Each nullable Int is sent as a presence
 * flag followed by its value, while Strings go through writeString/readString, which carry null
 * themselves. CREATOR rebuilds instances by handing the Parcel to that constructor.
 */
package com.solteno.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductPackMatBean(
    val id: Int? = null,
    val companyId: Int? = null,
    val boxId: Int? = null,
    val code: String? = null,
    val status: Int? = null,
    val createTime: String? = null,
    val createUid: Int? = null,
    val createUserName: String? = null,
    val productNo: String? = null,
    val productName: String? = null,
    val productId: Int? = null,
    val childNum: Int? = null,
    val materialType: Int? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. For each Int it reads the flag
     * first and reads a value only when the flag is nonzero, so a written 0 yields null and uses
     * one int, while 1 then 42 yields 42 and uses two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() }
    ) {
    }

    /**
     * A null id writes just 0, and id 7 writes 1 then 7. Moving or removing any block here without
     * the same change in the constructor shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (companyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyId)
        }
        if (boxId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(boxId)
        }
        parcel.writeString(code)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(createTime)
        if (createUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createUid)
        }
        parcel.writeString(createUserName)
        parcel.writeString(productNo)
        parcel.writeString(productName)
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (childNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childNum)
        }
        if (materialType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(materialType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that it is exposed as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<ProductPackMatBean> {
        override fun createFromParcel(parcel: Parcel): ProductPackMatBean {
            return ProductPackMatBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductPackMatBean?> {
            return arrayOfNulls(size)
        }
    }

}
