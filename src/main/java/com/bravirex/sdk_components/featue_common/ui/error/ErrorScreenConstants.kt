/*
 * Holds analytics names for three kinds of error screen, the argument key BaseErrorFragment reads
 * its data from, and two named error codes.
 */
package com.bravirex.sdk_components.featue_common.ui.error

internal object ErrorScreenConstants {
    const val ANALYTICS_SCREEN_NAME_UPLOAD_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_UPLOAD_ERROR_PRIMARY_BUTTON = "primaryButton"

    /**
     * Same screen name as the upload error; only the button name differs.
     */
    const val ANALYTICS_SCREEN_NAME_MEDIA_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_MEDIA_ERROR_PRIMARY_BUTTON = "retryButton"

    const val ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR = "uploadError"
    const val ANALYTICS_SCREEN_NAME_MEDIA_PROCESS_ERROR_PRIMARY_BUTTON = "retryButton"

    const val ERROR_FRAGMENT_INPUT_DATA_KEY = "InputBundleArgumentKey"
    const val ERROR_CODE_NO_INTERNET_CONNECTION = -2
    const val ERROR_CODE_INSUFFICIENT_DISK_SPACE = -5
}
