/*
 * Upload state for a failure, reported as a serializable FailedData record.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.serializer

internal class Failed(
    private val errorCode: String,
    private val errorMessage: String?,
    private val retryCount: Int
) : ComplexUploadState<FailedData>(serializer()) {

    /**
     * Argument order follows FailedData, where retryCount comes before errorMessage.
     */
    override fun content() = FailedData("failed", errorCode, retryCount, errorMessage)
}
