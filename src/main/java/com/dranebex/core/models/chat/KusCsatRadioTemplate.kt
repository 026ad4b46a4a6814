/*
 * Defines a radio-style CSAT question template that passes the RADIO type value to its parent and
 * can be sent between Android components as a Parcel. CREATOR reads the fields back in the same
 * fixed order that writeToParcel writes them. The boolean travels as the int 1 or 0.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatRadioTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO.value), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(prompt)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(type)
        parcel.writeStringList(enumeration)
        parcel.writeStringList(enumerationRaw)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KusCsatRadioTemplate> {
        /**
         * id, prompt and enumeration are asserted non-null on read, but type and enumerationRaw
         * may come back null, so any change to field order or nullability must be made in both
         * methods.
         */
        override fun createFromParcel(parcel: Parcel): KusCsatRadioTemplate {
            return KusCsatRadioTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatRadioTemplate?> {
            return arrayOfNulls(size)
        }
    }
}
