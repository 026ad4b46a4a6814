/*
 * Email step settings: optional flag, attempt limit and cool-down, compared by value.
 */
package com.bravirex.sdk_components.common.models.clean.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmailVerification(
    val optional: Boolean,
    val attemptLimit: Int,
    val coolDown: Int
) : VerificationStep(), Parcelable {
    companion object {
        /**
         * Key name for the optional flag, module-internal.
         */
        internal const val KEY_OPTIONAL = "optional"
    }
}
