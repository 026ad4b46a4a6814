package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The device location, taken to the accuracy the flow asks for. */
@Parcelize
data class LocationIntelligenceStep(
    val verificationFDLocationIntelligence: LocationIntelligenceFlowData
) : VerificationStep(), Parcelable

/**
 * accuracy in meters that a fix must reach; locationTimeOut in seconds before the timeout screen.
 */
@Parcelize
data class LocationIntelligenceFlowData(
    val isMandatory: Boolean,
    val accuracy: Float,
    val locationTimeOut: Int,
) : Parcelable
