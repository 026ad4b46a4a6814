/*
 * Describes a CSAT checkbox question. It passes the CHECKBOX value to its parent template type and
 * can be carried both as JSON and in a Parcel. The parcel layout is positional, so writeToParcel
 * and createFromParcel must list the six fields in the same order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatCheckboxTemplate(
        override val id: String,
        val prompt: String,
        val isRequired: Boolean,
        val type: String?,
        val enumeration: List<String>,
        val enumerationRaw: List<String>?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.CHECKBOX.value), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(prompt)
        // The flag is stored as the int 1 or 0 and is read back as true for any non-zero value.
        writeInt(if (isRequired) 1 else 0)
        writeString(type)
        writeStringList(enumeration)
        writeStringList(enumerationRaw)
    }

    class Creator : Parcelable.Creator<KusCsatCheckboxTemplate> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // enumeration is non-null in the model, so a null list from createStringArrayList is
            // rejected by !!, while enumerationRaw keeps the null.
            KusCsatCheckboxTemplate(
                    id = readString()!!,
                    prompt = readString()!!,
                    isRequired = readInt() != 0,
                    type = readString(),
                    enumeration = createStringArrayList()!!,
                    enumerationRaw = createStringArrayList()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<KusCsatCheckboxTemplate?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatCheckboxTemplate> = Creator()
    }
}
