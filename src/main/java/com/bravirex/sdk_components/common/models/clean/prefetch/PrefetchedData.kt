/*
 * Bundles prefetched session identifiers, optional config and consent data, and a merchant so they
 * can cross Android Parcels. writeToParcel lays fields out in a fixed order, and the Parcel
 * constructor must read them in exactly that order. Nullable nested values are preceded by an int
 * presence flag.
 */
package com.bravirex.sdk_components.common.models.clean.prefetch

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PrefetchedData(
    val clientId: String,
    val flowId: String?,
    val accessToken: String,
    val verificationId: String,
    val identityId: String,
    val config: Config?,
    val consentData: List<ConsentData>?,
    val merchant: Merchant
) : Parcelable {
    /**
     * Reads mirror writeToParcel field by field; only flowId may come back null among the strings,
     * and the others throw if null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcelableCreator<Config>().createFromParcel(parcel) else null,
        // A presence flag is followed by the element count and the elements themselves
        if (parcel.readInt() != 0) parcel.readInt().let { size ->
            ArrayList<ConsentData>(size).apply {
                // The count read just before this sizes the list, so an empty list written as flag
                // 1, size 0 comes back empty rather than null.
                repeat(size) { this.add(parcelableCreator<ConsentData>().createFromParcel(parcel)) }
            }
        } else null,
        Merchant.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeString(flowId)
        parcel.writeString(accessToken)
        parcel.writeString(verificationId)
        parcel.writeString(identityId)

        // Flag 1 or 0 matches the readInt() != 0 check when reading.
        if (config != null) {
            parcel.writeInt(1)
            config.writeToParcel(parcel, flags)
        } else
            parcel.writeInt(0)

        if (consentData != null) {
            parcel.writeInt(1)
            // For two consents this writes 1, then 2, then each element in list order.
            parcel.writeInt(consentData.size)
            consentData.forEach { it.writeToParcel(parcel, flags) }
        } else
            parcel.writeInt(0)

        // Merchant has no presence flag, since the field is non-null and is read last
        // unconditionally.
        merchant.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrefetchedData> {
        override fun createFromParcel(parcel: Parcel): PrefetchedData {
            return PrefetchedData(parcel)
        }

        override fun newArray(size: Int): Array<PrefetchedData?> {
            return arrayOfNulls(size)
        }
    }
}
