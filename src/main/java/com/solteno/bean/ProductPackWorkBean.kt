/*
 * Holds one product packing work record, with all fields nullable, and makes it Parcelable with
 * the same scheme as ProductPackMatBean. Nullable Ints are sent as a 0/1 presence flag plus a
 * value, and Strings go through writeString/readString. Fields are read back in the order they
 * were written.
 */
package com.solteno.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductPackWorkBean(
    val id: Int? = null,
    val companyId: Int? = null,
    val boxId: Int? = null,
    val code: String? = null,
    val status: Int? = null,
    val createUid: Int? = null,
    val createUserName: String? = null,
    val createTime: String? = null
) : Parcelable {
    /**
     * Field order mirrors writeToParcel exactly: three flagged Ints, then code, flagged status and
     * createUid, then createUserName and createTime. A flag of 0 gives null without reading a
     * value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readInt().let { if (it==0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Unlike ProductPackMatBean, this class writes createTime last, after createUserName, so the
     * two parcel layouts cannot be read as each other.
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
        if (createUid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(createUid)
        }
        parcel.writeString(createUserName)
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductPackWorkBean> {
        override fun createFromParcel(parcel: Parcel): ProductPackWorkBean {
            return ProductPackWorkBean(parcel)
        }

        /**
         * Returns an array of the given size with every slot null, to be filled by the caller.
         */
        override fun newArray(size: Int): Array<ProductPackWorkBean?> {
            return arrayOfNulls(size)
        }
    }
}
