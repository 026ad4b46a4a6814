/*
 * Verification step recording which BiometryType applies; @Parcelize generates its Parcel code.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BiometryUpload(
    val biometryType: BiometryType
) : VerificationStep(), Parcelable
