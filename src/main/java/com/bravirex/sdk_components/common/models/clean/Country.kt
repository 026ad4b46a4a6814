/*
 * A picker country that implements Parcelable by hand. writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in that same order. The nullable subtype list is encoded as a
 * count followed by each subtype.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

/**
 * A country of the picker lists; unsupported marks a country no document can be issued in.
 * documentSubtypes stays null when the server sent none.
 */
data class Country internal constructor(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unsupported: Boolean,
    internal val documentSubtypes: List<DocumentSubtype>? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(dialingCode)
        // The boolean travels as the int 1 or 0 and reads back as true for any non-zero value.
        parcel.writeInt(if (unsupported) 1 else 0)
        if (documentSubtypes == null) {
            // -1 marks a null list so it comes back as null. An empty list writes 0 and comes back
            // empty, not null.
            parcel.writeInt(-1)
        } else {
            parcel.writeInt(documentSubtypes.size)
            documentSubtypes.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel): Country = Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    if (size < 0) null else List(size) { DocumentSubtype.CREATOR.createFromParcel(parcel) }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }
    }
}
