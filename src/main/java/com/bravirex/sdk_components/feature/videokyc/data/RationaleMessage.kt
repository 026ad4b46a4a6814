package com.bravirex.sdk_components.feature.videokyc.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** A button of a rationale page: its label and, if any, its icon. */
@Parcelize
data class RationaleFragmentButtonData(
    @StringRes val textRes: Int,
    @DrawableRes val iconRes: Int = 0,
) : Parcelable

/**
 * One page of the video KYC instructions: a picture, a text, and its buttons (the primary one
 * opens the camera, the secondary one turns the page).
 */
@Parcelize
data class RationaleMessage(
    @DrawableRes val imageRes: Int,
    @StringRes val messageRes: Int,
    val primaryButtonData: RationaleFragmentButtonData? = null,
    val secondaryButtonData: RationaleFragmentButtonData? = null,
) : Parcelable
