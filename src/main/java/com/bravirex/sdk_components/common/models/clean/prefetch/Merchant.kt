/*
 * Carries a merchant's business name and id across Android Parcels: writeToParcel writes both
 * strings in declaration order and the Parcel constructor reads them back in that same order.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable

data class Merchant(
    val businessName: String,
    val merchantId: String
) : Parcelable {
    /**
     * Both reads are asserted non-null, so a parcel holding a null string at either position
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(businessName)
        parcel.writeString(merchantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Merchant> {
        override fun createFromParcel(parcel: Parcel): Merchant {
            return Merchant(parcel)
        }

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls(size)
        }
    }
}
