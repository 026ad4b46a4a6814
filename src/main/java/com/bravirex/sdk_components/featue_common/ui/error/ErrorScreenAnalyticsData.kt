/*
 * Names that an error screen reports for its view and its primary-button clicks.
 */
package com.bravirex.sdk_components.featue_common.ui.error

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorScreenAnalyticsData(
    val primaryButtonName: String,
    val errorScreenName: String
) : Parcelable
