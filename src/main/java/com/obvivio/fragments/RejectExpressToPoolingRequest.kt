/*
 * Sends the reject-trip-to-share call with a Bearer token built from the stored JWT, returning the
 * raw Retrofit response for the caller.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.RejectExpressToShareResponse
import com.obvivio.parse.ApiInterface
import retrofit2.Response

internal suspend fun rejectExpressToPoolingRequest(
    ai: ApiInterface,
    fragment: TripFragment
): Response<BaseResponse<RejectExpressToShareResponse>> =
    ai.rejectTripToShare("Bearer ${fragment.drawerActivity?.preferenceHelper?.jwt}")
