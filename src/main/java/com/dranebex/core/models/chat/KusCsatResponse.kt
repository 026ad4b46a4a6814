/*
 * Holds a CSAT response whose fields are all nullable, and makes it Parcelable. Each field is
 * encoded as an int presence flag, 0 for null and 1 otherwise, followed by the value.
 * createFromParcel must therefore read the fields in exactly the order writeToParcel writes them.
 * status travels as its enum name, and answers as a count followed by each KusCsatAnswer's own
 * parcel data.
 */
package com.dranebex.core.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.dranebex.core.adapters.moshi.KusOptionalDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCsatResponse(
    var status: KusCsatStatus? = null,
    val answers: List<KusCsatAnswer>? = null,
    var rating: Int? = null,
    @KusOptionalDate val lockedAt: Long? = 0L,
    @KusOptionalDate val scheduledFor: Long? = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // status is restored with valueOf, so a name that no longer matches a KusCsatStatus
            // constant makes reading throw.
            status.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            answers.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    // The count lets the reader size its list and know how many answers to read;
                    // an empty list writes flag 1 and count 0 and reads back as an empty list, not
                    // null.
                    writeInt(it.size)
                    for (item in it) {
                        item.writeToParcel(this, flags)
                    }
                }
            }

            rating.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            // The flag keeps null distinct from the default: a null lockedAt writes only 0 and
            // reads back null, while 0L writes 1 then 0L.
            lockedAt.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeLong(it)
                }
            }
            scheduledFor.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeLong(it)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<KusCsatResponse> {
        override fun createFromParcel(parcel: Parcel): KusCsatResponse {
            return KusCsatResponse(
                parcel.readInt().let { if (it == 0) null else KusCsatStatus.valueOf(parcel.readString()!!) },
                // A presence flag precedes the element count.
                parcel.readInt().let { if (it == 0) null else parcel.readInt().let { count ->
                    val result = ArrayList<KusCsatAnswer>(count)
                    for (i in 0 until count) {
                        // The answers are read back to back from the shared parcel position, so
                        // each call must consume exactly the data its own write produced before
                        // the next answer or the rating flag is read.
                        result.add(KusCsatAnswer.CREATOR.createFromParcel(parcel))
                    }
                    result
                } },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readLong()
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readLong()
                },
            )
        }

        override fun newArray(size: Int): Array<KusCsatResponse?> {
            return arrayOfNulls(size)
        }
    }
}
