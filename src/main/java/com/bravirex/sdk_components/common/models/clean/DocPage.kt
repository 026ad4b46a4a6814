/*
 * Pairs a document with a page number and parcels both, the document as a nested Parcelable
 * followed by the page int.
 */
package com.bravirex.sdk_components.common.models.clean

import android.os.Parcel
import android.os.Parcelable

data class DocPage<out T : Document>(
    val document: T,
    val page: Int,
) : Parcelable {

    /**
     * Only page 1 is the front side, so page 0 or 2 gives false.
     */
    val isFrontSide: Boolean
        get() = page == FRONT_SIDE_PAGE

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(document, flags)
        parcel.writeInt(page)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DocPage<*>> = object : Parcelable.Creator<DocPage<*>> {
            // Reads in write order; the !! throws if the nested document was written as null.
            override fun createFromParcel(parcel: Parcel) = DocPage<Document>(
                parcel.readParcelable<Document>(DocPage::class.java.classLoader)!!,
                parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<DocPage<*>>(size)
        }

        private const val FRONT_SIDE_PAGE = 1
    }
}
