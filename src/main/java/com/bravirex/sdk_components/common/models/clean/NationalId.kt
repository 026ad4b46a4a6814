/*
 * A national ID document model that needs both sides. It can add its subtype id to extra upload
 * data and export its metadata as JSON. It is written to and read from a Parcel by hand, so the
 * field order in writeToParcel must match the reads in CREATOR.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

data class NationalId(
    override var country: Country? = null,
    override var region: String? = null,
    val documentSubtypeTitle: String? = null,
    val documentSubtypeId: String? = null,
    val metadata: DocMetadata? = null,
) : Document {
    override val id: String
        get() = DOC_ID_NATIONAL_ID

    override val analyticsId: String
        get() = Companion.analyticsId

    override val bothSidesNeeded: Boolean
        get() = true

    /**
     * Null when no subtype id is set, so nothing is appended; subtype id "x" gives
     * {"documentSubtype": "x"}.
     */
    override fun getExtraDataToAppend(): Map<String, String>? =
        documentSubtypeId?.let {
            mapOf("documentSubtype" to it)
        }

    /**
     * Null when there is no metadata. Metadata without a taxpayer number yields a null DTO, which
     * is still passed to the encoder.
     */
    override fun exportMetaData() =
        metadata?.let {
            Json.encodeToString(metadata.toDocMetadataDto())
        }

    companion object {
        const val DOC_ID_NATIONAL_ID = "national-id"

        val analyticsId = "nationalId"

        @JvmField
        val CREATOR = object : Parcelable.Creator<NationalId> {
            // Reads in the order writeToParcel writes: country presence flag and country, region,
            // subtype title, subtype id, then the metadata presence flag and metadata.
            override fun createFromParcel(parcel: Parcel) =
                NationalId(
                    if (parcel.readInt() == 0) null else Country.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else DocMetadata.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<NationalId?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag marks null, so createFromParcel knows whether a Country follows.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            country?.writeToParcel(parcel, flags)
        }
        parcel.writeString(region)
        parcel.writeString(documentSubtypeTitle)
        parcel.writeString(documentSubtypeId)
        if (metadata == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
    }
}

/**
 * Carries only the taxpayer number and is null when that number is missing.
 */
fun DocMetadata.toDocMetadataDto() = taxpayerNumber?.let { DocMetadataDto(taxpayerNumber = it) }
