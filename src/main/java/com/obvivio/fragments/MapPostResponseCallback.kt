/*
 * Retrofit callback for the reply to an offer response posted with a given status. Every reply
 * first hides the progress dialog. An unsuccessful reply refreshes the offers and tries to show an
 * error taken from the error body. A successful reply either refreshes offers or moves to the trip
 * screen, depending on status. Transport failures only toast and log the throwable's message.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.DateTripOffer
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapPostResponseCallback(
    private val status: Int,
    private val fragment: MapFragment,
) : Callback<BaseResponse<DateTripOffer?>?> {
    override fun onResponse(call: Call<BaseResponse<DateTripOffer?>?>, response: Response<BaseResponse<DateTripOffer?>?>) {
        Utils.hideCustomProgressDialog()
        // Both a non-2xx reply and a 2xx reply whose body lacks success == true take this branch;
        // for the latter Retrofit's errorBody() is null, so only the offer refresh runs.
        if (!response.isSuccessful || response.body()?.response?.success != true) {
            fragment.getTripOffers()
            try {
                val responseBody = response.errorBody()
                if (responseBody != null) {
                    // string() reads and consumes the body, so it can be read once; an IOException
                    // here is caught below.
                    val jsonResponse = responseBody.string()
                    if (jsonResponse != null) {
                        val jsonObj = JSONObject(jsonResponse)
                        var errorCode = jsonObj.optString("error_code")
                        // Everything below, including every toast, runs only when the error body
                        // has a response object; otherwise nothing is shown beyond the refresh.
                        jsonObj.optJSONObject("response")?.let { responseObject ->
                            val message = responseObject.optString("message")
                            val jsonArray = responseObject.optJSONArray("error_description")
                            fragment.drawerActivity?.parseContent?.verifyTokenSession(message)
                            // An error_code that is absent (optString gives an empty string) or
                            // the literal "null" becomes "991", so the toInt calls below get a
                            // number.
                            errorCode = if (errorCode.isEmpty() || errorCode == "null") "991" else errorCode
                            fragment.drawerActivity?.parseContent?.verifyTokenSession(errorCode.toInt())
                            // Code 498 counts as a declined card: the search and offers UI close,
                            // the decline notice shows, and the card at selectedCardPosition is
                            // reported as failed.
                            if (errorCode.toInt() == 498) {
                                fragment.hideSearchTrip()
                                fragment.offersDialog?.stopAllTimers()
                                fragment.offersDialog?.dismiss()
                                fragment.showPaymentMethodDecline()
                                fragment.processFailedCard(fragment.drawerActivity?.cardList?.get(fragment.selectedCardPosition)?.id)
                            }
                            // Message priority: the response message, then the first
                            // error_description entry, then a generic toast for the numeric error
                            // code.
                            if (message.isNotEmpty()) {
                                Utils.showToast(message, fragment.drawerActivity)
                            } else if (!jsonArray?.optString(0).isNullOrEmpty()) {
                                Utils.showToast(jsonArray?.get(0).toString(), fragment.drawerActivity)
                            } else {
                                Utils.showErrorToast(errorCode.toInt(), fragment.drawerActivity!!)
                            }
                        }
                    }
                }

            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // The return keeps the status handling below for successful replies only; a status
            // other than 1, 2 or 3 does nothing.
            return
        }
        // 1 = rejected, 3 = expired: refresh the offers; 2 = accepted: move on to the trip
        when (status) {
            1, 3 -> {
                fragment.getTripOffers()
            }
            2 -> {
                // The trip screen opens before the offer timers stop and the dialog closes.
                fragment.goToTripFragment()
                fragment.offersDialog?.stopAllTimers()
                fragment.offersDialog?.dismiss()
            }
        }
    }

    /**
     * Transport errors such as no connection or a cancelled call land here; unlike the
     * unsuccessful-reply path, no offer refresh is requested.
     */
    override fun onFailure(call: Call<BaseResponse<DateTripOffer?>?>, t: Throwable) {
        Utils.hideCustomProgressDialog()
        Utils.showToast(t.message, fragment.drawerActivity)
        AppLog.log("MapFragmentApp", "t: " + t.message)
    }
}
