/*
 * Wraps one consent text string as a Parcelable so it can be passed between Android components.
 */
package com.bravirex.sdk_components.common.models.clean.videokyc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoKycFlowData(val consentText: String) : Parcelable
