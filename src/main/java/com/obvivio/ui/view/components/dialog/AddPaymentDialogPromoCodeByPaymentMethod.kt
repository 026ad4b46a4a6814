/*
 * Wraps the promo-code-by-payment-method API call in a suspending function and returns the raw
 * Retrofit Response. Checking the status and body is left to the caller.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsBody
import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsResponse
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.parse.ApiInterface
import retrofit2.Response

/**
 * This must run inside a coroutine; HTTP error statuses come back in the Response, while network
 * failures are thrown.
 */
suspend fun checkPromoCodeByPaymentMethodRes(
    api: ApiInterface,
    authorization: String,
    body: CheckPromoCodeByPaymentMethodsBody
): Response<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>> =
    api.checkPromoCodeByPaymentMethod(authorization, body)
