/*
 * Closed set of analytics socket errors, with a single validation error case.
 */
package com.bravirex.sdk_components.common.models.analytics

/**
 * Errors the analytics socket reports back.
 */
sealed class AnalyticsError {
    class AnalyticsValidationError : AnalyticsError()
}
