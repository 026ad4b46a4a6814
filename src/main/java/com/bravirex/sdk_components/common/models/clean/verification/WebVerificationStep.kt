package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A step taken in a web container (a merchant's own input); type is the input id it answers.
 * translation is filled in once fetched from translationURI.
 */
@Parcelize
data class WebVerificationStep(
    val type: String,
    val iconURI: String,
    val retrievingURI: String,
    val translationURI: String,
    var translation: String? = null,
) : VerificationStep(), Parcelable
