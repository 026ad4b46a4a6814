/*
 * Verification step listing accepted Document types with an integer group; @Parcelize writes both
 * fields into a Parcel.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.Document
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentVerificationStep(
    val acceptableDocuments: List<Document>,
    val group: Int
) : VerificationStep(), Parcelable
