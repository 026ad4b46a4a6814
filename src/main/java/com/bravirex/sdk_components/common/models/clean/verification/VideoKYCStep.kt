package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import kotlinx.parcelize.Parcelize

/** A recorded video of the user reading the consent text. */
@Parcelize
data class VideoKYCStep(val consentData: VideoKycFlowData) : VerificationStep(), Parcelable
