package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

/**
 * Why a step's input was refused; type picks the SDK's error screen.
 */
@Parcelize
data class VerificationError(
    val type: MediaVerificationError,
    val details: ErrorDetails? = null,
) : Parcelable
