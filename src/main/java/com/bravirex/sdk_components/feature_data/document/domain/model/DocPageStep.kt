/*
 * Pairs a document page with a group number and preview and file paths, and makes the whole
 * Parcelable by writing the page first, then the group and both paths, and reading them back in
 * that same order.
 */
package com.bravirex.sdk_components.feature_data.document.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.Document

internal data class DocPageStep<out T : Document>(
    val docPage: DocPage<T>,
    val group: Int,
    val previewPath: String,
    val filePath: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        docPage.writeToParcel(parcel, flags)
        parcel.writeInt(group)
        parcel.writeString(previewPath)
        parcel.writeString(filePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocPageStep<*>> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so the two must change
         * together; a null path string throws here because of the non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): DocPageStep<*> {
            return DocPageStep(
                DocPage.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DocPageStep<*>?> {
            return arrayOfNulls(size)
        }
    }
}
