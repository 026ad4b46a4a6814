/*
 * Maps the phone and email ownership inputs to their string ids; no other input is in this enum.
 */
package com.bravirex.sdk_components.common.models.clean.verification

/**
 * Inputs that are posted as data (not media); id is the input id in the verification's URL.
 */
enum class VerificationType(val id: String) {
    PHONE_VERIFICATION("phone-ownership-validation"),
    EMAIL_VERIFICATION("email-ownership-validation")
}
