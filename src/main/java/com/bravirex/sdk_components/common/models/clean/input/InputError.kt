/*
 * An input's refusal: a code, a critical flag and optional detail. The detail's text and
 * attemptsLeft may each be null, and code simply returns errorCode.
 */
package com.bravirex.sdk_components.common.models.clean.input

/**
 * isCritical: the user can't go on past this error (no skipping).
 */
data class InputError(
    val errorCode: String,
    val isCritical: Boolean,
    val detail: InputErrorDetail? = null,
) {
    val code: String get() = errorCode
}

data class InputErrorDetail(val text: String?, val attemptsLeft: Int?)
