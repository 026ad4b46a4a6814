package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable

/**
 * One step of a verification flow, in the order the user takes them.
 */
abstract class VerificationStep : Parcelable
