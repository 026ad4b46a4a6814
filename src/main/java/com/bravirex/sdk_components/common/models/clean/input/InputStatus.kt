/*
 * Input states, each carrying a numeric code: 200, 100 or 0.
 */
package com.bravirex.sdk_components.common.models.clean.input

internal enum class InputStatus(val code: Int) {

    SUCCESS(200),

    IN_PROGRESS(100),

    ERROR(0)
}
