/*
 * Closed set of parcelable error payloads; each subtype carries its own @Parcelize and defaults
 * every field, allowing no-argument construction.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ErrorDetails : Parcelable {
    @Parcelize
    data class VoiceLivenessErrorDetails(val text: String? = null) : ErrorDetails()

    @Parcelize
    data class RestrictionErrorDetails(
        val optional: Boolean = false,
        val triesCount: Int = 0
    ) : ErrorDetails()
}
