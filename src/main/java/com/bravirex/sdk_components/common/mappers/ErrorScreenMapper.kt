package com.bravirex.sdk_components.common.mappers

import android.content.Context
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.featue_common.ui.error.ErrorScreenInputData
import com.bravirex.sdk_components.featue_common.ui.error.getMediaErrorScreenAnalytics

/** The error screen of a refused input: its icon, texts and button, and what the button does. */
fun MediaVerificationError.toErrorScreenData(context: Context): ErrorScreenInputData = ErrorScreenInputData(
    drawableResource = iconId,
    heading = context.getString(title),
    subHeading = context.getString(subtitle),
    primaryButtonName = context.getString(primaryButtonLabel),
    analytics = getMediaErrorScreenAnalytics(),
    mediaVerificationId = id,
    verificationError = this,
)
