package com.bravirex.sdk_components.featue_common.ui.error

import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError

//prepare data for media error screen
fun prepareMediaErrorScreenData(
    icon: Int = R.drawable.metamap_ic_error_other,
    title : String,
    subHeading : String = "",
    primaryCTALabel : String,
    analyticsData :ErrorScreenAnalyticsData = getMediaErrorScreenAnalytics(),
    verificationError : MediaVerificationError = MediaVerificationError.OTHER
) : ErrorScreenInputData{
    // An empty subHeading is passed through unchanged, so the screen gets an empty string rather
    // than null when no subheading is given.
    return ErrorScreenInputData(
        icon =icon,
        title = title,
        subHeading =subHeading ,
        primaryCTALabel = primaryCTALabel,
        analyticsData= analyticsData,
        mediaVerificationError = verificationError
    )
}

/**
 * Each call builds a new ErrorScreenAnalyticsData, so a default argument never shares one instance
 * between screens.
 */
fun getMediaErrorScreenAnalytics() : ErrorScreenAnalyticsData{
    return ErrorScreenAnalyticsData(
        clickAction = "retryButton",
        errorEventName = "uploadError"
    )
}

//prepare data for media processing error screen
fun prepareMediaProcessingErrorScreenData(
    iconId: Int,
    errorString: String,
    errorDescription: String,
    primaryCTALabel: String,
    analyticsData: ErrorScreenAnalyticsData = getMediaProcessingErrorScreenAnalytics(),
    verificationError : MediaVerificationError = MediaVerificationError.OTHER
): ErrorScreenInputData {
    return ErrorScreenInputData(
        icon = iconId,
        title = errorString,
        subHeading = errorDescription,
        primaryCTALabel = primaryCTALabel,
        analyticsData = analyticsData,
        mediaVerificationError  = verificationError
    )
}

/**
 * Returns the same values as getMediaErrorScreenAnalytics, so changing one leaves the two screens
 * reporting differently.
 */
fun getMediaProcessingErrorScreenAnalytics(): ErrorScreenAnalyticsData {
  return ErrorScreenAnalyticsData(
    clickAction = "retryButton",
    errorEventName = "uploadError"
  )
}




//prepare data for base error screen
fun prepareBaseErrorScreenData(
        iconId: Int,
        error: String,
        errorDescription: String,
        primaryCTALabel: String,
        analytics: ErrorScreenAnalyticsData = getBaseErrorScreenAnalytics(),
        verificationError : MediaVerificationError = MediaVerificationError.OTHER
): ErrorScreenInputData {
    // verificationError defaults to OTHER, so callers that omit it are reported as that category.
    return ErrorScreenInputData(
        icon = iconId,
        title = error,
        subHeading = errorDescription,
        primaryCTALabel = primaryCTALabel,
        analyticsData = analytics,
        mediaVerificationError = verificationError
    )
}

/**
 * Unlike the media and media-processing analytics, which report "retryButton", the base screen
 * reports clicks as "primaryButton", though all three use the same "uploadError" event name.
 */
fun getBaseErrorScreenAnalytics(): ErrorScreenAnalyticsData {
    return ErrorScreenAnalyticsData(
            clickAction = "primaryButton",
            errorEventName = "uploadError"
    )
}
