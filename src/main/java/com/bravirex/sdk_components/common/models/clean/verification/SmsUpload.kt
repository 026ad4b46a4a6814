package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Phone ownership by an SMS code; an optional step may be skipped. */
@Parcelize
data class SmsUpload(val optional: Boolean) : VerificationStep(), Parcelable
