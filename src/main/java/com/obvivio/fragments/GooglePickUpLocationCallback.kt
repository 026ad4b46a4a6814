/*
 * Retrofit callback for a call returning IsSuccessResponse. It logs any network failure under the
 * "TripFragment" tag and does nothing with any response.
 */
package com.obvivio.fragments

import com.obvivio.models.responsemodels.IsSuccessResponse
import com.obvivio.utils.AppLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GooglePickUpLocationCallback: Callback<IsSuccessResponse> {
    override fun onFailure(call: Call<IsSuccessResponse>, t: Throwable) {
        AppLog.throwable("TripFragment",t)

    }

    override fun onResponse(call: Call<IsSuccessResponse>, response: Response<IsSuccessResponse>) {

    }
}
