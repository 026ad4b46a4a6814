/*
 * A parcelable holder of the typed-in taxpayer number, written and read as one nullable string. It
 * comes with a serializable DTO whose taxpayerNumber is non-null.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Extra data typed in for a national ID (the taxpayer number of a CPF, for example).
 */
data class DocMetadata(val taxpayerNumber: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taxpayerNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocMetadata> = object : Parcelable.Creator<DocMetadata> {
            // Reads the single string that writeToParcel wrote, so a null number comes back as
            // null.
            override fun createFromParcel(parcel: Parcel) = DocMetadata(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<DocMetadata>(size)
        }
    }
}

/** The form in which the metadata is sent with the document upload. */
@Serializable
data class DocMetadataDto(val taxpayerNumber: String)
