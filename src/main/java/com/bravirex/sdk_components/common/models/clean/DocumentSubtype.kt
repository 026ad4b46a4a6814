/*
 * Holds a subtype's id and title and parcels them as two strings.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

internal data class DocumentSubtype(
    val id: String,
    val title: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocumentSubtype> = object : Parcelable.Creator<DocumentSubtype> {
            // Strings are read in the order they were written, id then title; a null string in the
            // parcel fails the !! assertion and throws.
            override fun createFromParcel(parcel: Parcel) = DocumentSubtype(
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<DocumentSubtype>(size)
        }
    }
}
