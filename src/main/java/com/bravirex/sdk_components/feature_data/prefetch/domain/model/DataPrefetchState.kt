/*
 * Holds the three outcomes of starting a verification: loading, failed with a request error type,
 * or succeeded. Only the failure carries data.
 */
package com.bravirex.sdk_components.feature_data.prefetch.domain.model

import com.bravirex.sdk_components.common.models.api.response.RequestErrorType

/** The start of a verification: token, verification and room join, then the flow is known. */
sealed class DataPrefetchState {
    object Loading : DataPrefetchState()
    data class ErrorState(val errorType: RequestErrorType) : DataPrefetchState()
    object Success : DataPrefetchState()
}
