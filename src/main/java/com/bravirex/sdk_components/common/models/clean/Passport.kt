/*
 * A passport model that needs one side only. It is parceled by hand: a presence flag, the country
 * when present, then the region.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class Passport(
    override var country: Country? = null,
    override var region: String? = null
) : Document {
    override val id: String
        get() = DOC_ID_PASSPORT

    override val analyticsId: String
        get() = Companion.analyticsId

    /**
     * Only one side of the passport is captured.
     */
    override val bothSidesNeeded: Boolean
        get() = false

    companion object {
        const val DOC_ID_PASSPORT = "passport"

        val analyticsId = "passport"

        @JvmField
        val CREATOR = object : Parcelable.Creator<Passport> {
            // Must read the flag, the optional country and the region in the same order
            // writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): Passport {
                return Passport(
                    if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Passport?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag of 0 or 1 tells the creator whether a Country is in the parcel.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country?.writeToParcel(parcel, flags)
        }
        parcel.writeString(region)
    }
}
