/*
 * Holds a chat CSAT answer that Moshi serialises through a generated adapter and that Android can
 * pass in a Parcel. The parcel is read back by position, so writeToParcel and createFromParcel
 * must keep the same field order.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatAnswer(
        val id: String,
        val prompt: String,
        val answer: String? = null,
        val answerRaw: String? = null,
        val selections: List<String>? = null,
        val selectionsRaw: List<String>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(prompt)
        writeString(answer)
        writeString(answerRaw)
        // A null list is written with a length of -1, and createStringArrayList reads that back as
        // null.
        writeStringList(selections)
        writeStringList(selectionsRaw)
    }

    class Creator : Parcelable.Creator<KusCsatAnswer> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // id and prompt are never written as null, so the !! fails only on a parcel whose
            // layout differs from writeToParcel.
            KusCsatAnswer(
                    id = readString()!!,
                    prompt = readString()!!,
                    answer = readString(),
                    answerRaw = readString(),
                    selections = createStringArrayList(),
                    selectionsRaw = createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<KusCsatAnswer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KusCsatAnswer> = Creator()
    }
}
