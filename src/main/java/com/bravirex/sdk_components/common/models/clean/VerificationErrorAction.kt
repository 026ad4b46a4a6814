/*
 * Plain enum with no data beyond its two constants.
 */
package com.bravirex.sdk_components.common.models.clean

/**
 * What the error screen's primary button does: take the step again, or close the verification.
 */
enum class VerificationErrorAction {
    RETRY,
    CLOSE
}
