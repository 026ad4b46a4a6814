/*
 * Handles the reply to the services fee calculation for the trip screen. A reply that is
 * successful with success set in its body writes the currency, or "$" when none is set, plus the
 * formatted provider fee into the offer earnings text. Any other reply has its error body parsed
 * as JSON and handed to the activity's session check twice: first the message, then a numeric
 * code. Transport failures hide the progress dialog, toast the error text and log it.
 */
package com.obvivio.driver.fragments

import com.obvivio.driver.models.kotlin.BaseResponse
import com.obvivio.driver.models.kotlin.ServicesFee
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Utils

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripFragmentDriverCalculateServicesFeeCallback(private val driver: TripFragmentDriver) : Callback<BaseResponse<ServicesFee>> {
    override fun onResponse(
        call: Call<BaseResponse<ServicesFee>>,
        response: Response<BaseResponse<ServicesFee>>,
    ) {
        if (response.isSuccessful && response.body()?.response?.success == true) {
            // Returns early when the binding or the offer view is already gone, so nothing is
            // written once the view has been torn down.
            val tvEarningsValueOffer = driver.bind?.iOffer?.tvEarningsValueOffer ?: return
            tvEarningsValueOffer.text = (driver.drawerActivity?.preferenceHelperDriver?.currency ?: "$") +
                    Utils.twoDigitString(
                        driver.drawerActivity!!,
                        response.body()?.response?.providerServiceFees
                    )
        } else {
            try {
                response.errorBody()?.string()?.let {
                    val jsonObject = JSONObject(it)
                    val errorCode = jsonObject.optString("error_code")
                    val jsonObjectResponse = jsonObject.optJSONObject("response")
                    jsonObjectResponse?.let { response ->
                        val message = response.optString("message")
                        driver.drawerActivity?.parseContent?.verifyTokenSession(message)
                        // Uses the fixed code 991 when error_code is missing, empty or the literal
                        // text null.
                        val errorCodeToSave = if (errorCode.isNotEmpty() && errorCode != "null") errorCode else "991"
                        driver.drawerActivity?.parseContent?.verifyTokenSession(errorCodeToSave.toInt())
                    }

                }
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun onFailure(
        call: Call<BaseResponse<ServicesFee>>,
        t: Throwable,
    ) {
        Utils.hideCustomProgressDialog()
        Utils.showToast(t.message, driver.drawerActivity)
        AppLog.Log("trip_fragment", "t: ${t.message}")
    }
}
