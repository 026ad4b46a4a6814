package com.bravirex.sdk_components.feature.document.fragment

import android.content.Context
import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency

/** The document's name as the screens show it. */
internal fun getDocTitle(context: Context, doc: Document): String = when (doc) {
    is Passport -> context.getString(R.string.metamap_label_passport)
    is DrivingLicense -> context.getString(R.string.metamap_label_drivers_license)
    is NationalId -> context.getString(R.string.metamap_label_national_id)
    is ProofOfResidency -> context.getString(R.string.metamap_label_proof_of_address)
    is CustomDoc -> doc.title
    else -> doc.id
}

/** The document's icon. */
@DrawableRes
internal fun getDocRoundIcon(doc: Document): Int = when (doc) {
    is Passport -> R.drawable.metamap_ic_passport_square
    is DrivingLicense -> R.drawable.metamap_ic_driving_licence_square
    is NationalId -> R.drawable.metamap_ic_national_id_square
    else -> R.drawable.metamap_ic_passport_square
}
