/*
 * Describes a driving-license document whose country and region can change after creation. It
 * always requires both sides and reports fixed id and analytics strings. Parceling writes a
 * presence flag before the optional country so the reader can tell null from a value.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DrivingLicense(
    override var country: Country? = null,
    override var region: String? = null,
) : Document {

    override val id: String
        get() = DOC_ID_DRIVING_LICENSE

    override val analyticsId: String
        get() = getAnalyticsId()

    override val bothSidesNeeded: Boolean
        get() = true

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 means no country follows, and flag 1 means the country's fields come next;
        // createFromParcel reads them in this same order.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country?.writeToParcel(parcel, flags)
        }
        parcel.writeString(region)
    }

    companion object {
        const val DOC_ID_DRIVING_LICENSE = "driving-license"

        fun getAnalyticsId() = "drivingLicense"

        @JvmField
        val CREATOR: Parcelable.Creator<DrivingLicense> = object : Parcelable.Creator<DrivingLicense> {
            override fun createFromParcel(parcel: Parcel) = DrivingLicense(
                if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<DrivingLicense>(size)
        }
    }
}
