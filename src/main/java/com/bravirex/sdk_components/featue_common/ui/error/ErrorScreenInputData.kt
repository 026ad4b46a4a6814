/*
 * Defines the parcelable payload the error fragment renders, plus builder and analytics pairs for
 * media, media-processing and base error screens. Each builder maps its own parameter names onto
 * ErrorScreenInputData and, unless given analytics, takes them from its matching get…Analytics()
 * function. None of them sets mediaVerificationId, so it keeps its default and the fragment's
 * closeable check sees that default.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import kotlinx.parcelize.Parcelize

/**
 * subHeading is nullable here, though every builder below passes a non-null String.
 */
@Parcelize
data class ErrorScreenInputData(
    @DrawableRes val drawableResource: Int = R.drawable.metamap_ic_error_other,
    val heading: String,
    val subHeading: String?,
    val primaryButtonName: String,
    val analytics: ErrorScreenAnalyticsData,
    val mediaVerificationId: String = "",
    val verificationError: MediaVerificationError = MediaVerificationError.OTHER
) : Parcelable

//prepare data for media error screen
fun prepareMediaErrorScreenData(
    icon: Int = R.drawable.metamap_ic_error_other,
    title : String,
    subHeading : String = "",
    primaryCTALabel : String,
    analyticsData :ErrorScreenAnalyticsData = getMediaErrorScreenAnalytics(),
    verificationError : MediaVerificationError = MediaVerificationError.OTHER
) : ErrorScreenInputData{
    // subHeading defaults to an empty string here, unlike the other builders, where the
    // description is required.
    return ErrorScreenInputData(
        drawableResource = icon,
        heading = title,
        subHeading =subHeading ,
        primaryButtonName = primaryCTALabel,
        analytics = analyticsData,
        verificationError = verificationError
    )
}

/**
 * Pairs the media-error screen name with the retryButton name.
 */
fun getMediaErrorScreenAnalytics() : ErrorScreenAnalyticsData{
    return ErrorScreenAnalyticsData(
        primaryButtonName = ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_ERROR_PRIMARY_BUTTON,
        errorScreenName = ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_ERROR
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
    // Same mapping as the media builder, but icon and description have no defaults.
    return ErrorScreenInputData(
        drawableResource = iconId,
        heading = errorString,
        subHeading = errorDescription,
        primaryButtonName = primaryCTALabel,
        analytics = analyticsData,
        verificationError = verificationError
    )
}

/**
 * Gives the same two strings as getMediaErrorScreenAnalytics(), since both pairs of constants hold
 * identical values.
 */
fun getMediaProcessingErrorScreenAnalytics(): ErrorScreenAnalyticsData {
  return ErrorScreenAnalyticsData(
    primaryButtonName = ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR_PRIMARY_BUTTON,
    errorScreenName = ErrorScreenConstants.ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR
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
    // BaseErrorFragment uses this as its fallback when no data was passed.
    return ErrorScreenInputData(
        drawableResource = iconId,
        heading = error,
        subHeading = errorDescription,
        primaryButtonName = primaryCTALabel,
        analytics = analytics,
        verificationError = verificationError
    )
}

/**
 * Base screens report primaryButton rather than retryButton under the shared uploadError name.
 */
fun getBaseErrorScreenAnalytics(): ErrorScreenAnalyticsData {
    return ErrorScreenAnalyticsData(
            primaryButtonName = ErrorScreenConstants.ANALYTICS_SCREEN_NAME_UPLOAD_ERROR_PRIMARY_BUTTON,
            errorScreenName = ErrorScreenConstants.ANALYTICS_SCREEN_NAME_UPLOAD_ERROR
    )
}
