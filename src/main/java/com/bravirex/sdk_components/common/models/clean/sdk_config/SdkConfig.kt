/*
 * Wraps an optional privacy policy URI and passes it through Android Parcels as a single string.
 */
package com.bravirex.sdk_components.common.models.clean.sdk_config

import android.os.Parcel
import android.os.Parcelable

data class SdkConfig(
    val privacyPolicyUri: String?
) : Parcelable {

    /**
     * readString() can return null, which the nullable field accepts, so a null URI survives the
     * round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privacyPolicyUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SdkConfig> {
        override fun createFromParcel(parcel: Parcel): SdkConfig {
            return SdkConfig(parcel)
        }

        override fun newArray(size: Int): Array<SdkConfig?> {
            return arrayOfNulls(size)
        }
    }
}
