/*
 * Issues the network calls behind the ride-request map screen and publishes their results through
 * LiveData fields that other code observes. Each method builds a JSON body from values in
 * PreferenceHelper and the current activity or MapFragment, enqueues a Retrofit call, and posts
 * the outcome with postValue, which can be called from any thread. onCreate must run first,
 * because every request reads pref. transactionId and smsOtpCode carry state between two
 * newCreateTrip calls for payment mode 14: the first call stores the returned transactionId, and a
 * later call that passes an OTP code sends it back.
 */
package com.obvivio.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvivio.fragments.MapFragment
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.CreateTrip
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.responsemodels.ProviderDetailResponse
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.models.wrapped.response.WrapperSetupResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.utils.AppLog
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapViewModel : ViewModel() {

    /**
     * Set by onCreate. When it is null, every pref-derived value in a request body is null.
     * org.json's put removes a key whose value is null, so those fields are left out instead of
     * being sent empty.
     */
    var pref: PreferenceHelper? = null
    /**
     * Shared by every call that shows a progress state. Each path that turns it on is expected to
     * post false when the call ends.
     */
    val isLoading = MutableLiveData<Boolean>()
    val nearByProviderResponse = MutableLiveData<ProviderDetailResponse>()
    val tripStatusResponse = MutableLiveData<TripResponse>()
    val newCreateTripResponse = MutableLiveData<CreateTrip>()
    val newCreateTripFail = MutableLiveData<ResponseBody>()
    val quotationResponse = MutableLiveData<Quotation>()
    val quotationFail = MutableLiveData<ResponseBody>()
    val wrappedResponse = MutableLiveData<WrapperSetupResponse>()
    /**
     * Holds the bank transaction id returned by the first payment-mode-14 trip request, so the
     * follow-up request that carries the OTP can send it back.
     */
    var transactionId: String? = null
    private var smsOtpCode: String? = null
    val showSmsCodeBottomSheet = MutableLiveData(false)
    val otpError = MutableLiveData(false)

    fun onCreate(pref: PreferenceHelper?) {
        this.pref = pref
    }

    fun getQuotation(act: MainDrawerActivity?, isQuotationAssociate: Boolean = false) {
        isLoading.postValue(true)
        try {
            val jsonObject = JSONObject()
            // The associate variant sends only the stored quotation id. Otherwise the body carries
            // pickup and destination coordinates, and stops are added only when at least one stop
            // entry exists.
            if (isQuotationAssociate) {
                jsonObject.put("quotationId", pref?.quotationId)
            } else {
                jsonObject.put("pickupLatitude", act?.addressUtils?.addressPickUp?.lat)
                jsonObject.put("pickupLongitude", act?.addressUtils?.addressPickUp?.lng)

                jsonObject.put("destinationLatitude", act?.addressUtils?.addressDestination?.lat)
                jsonObject.put("destinationLongitude", act?.addressUtils?.addressDestination?.lng)

                if (!act?.addressUtils?.addressItemEditsList.isNullOrEmpty()) {
                    jsonObject.put("stops", act?.addressUtils?.stopsAsJsonArray)
                }
            }

            // Logged-in users send their JWT and session token; guests use the anonymous endpoint
            val token = "Bearer ${pref?.jwt}"
            // Logged-in users get the authenticated endpoint, where the flag picks associate or
            // normal quotation. Guests always use the anonymous getQuotation, even when
            // isQuotationAssociate is true.
            val call = if (act?.isLogged == true) {
                if (isQuotationAssociate) {
                    ApiClient().changeApiBaseUrl("https://api.ride-service.example/", act)
                        .create(ApiInterface::class.java).getQuotationAssociate(token, pref?.sessionToken, ApiClient.makeJSONRequestBody(jsonObject))
                } else {
                    ApiClient().changeApiBaseUrl("https://api.ride-service.example/", act)
                        .create(ApiInterface::class.java).getQuotation(token, pref?.sessionToken, ApiClient.makeJSONRequestBody(jsonObject))
                }
            } else {
                ApiClient().changeApiBaseUrl("https://api.ride-service.example/", act)
                    .create(ApiInterface::class.java).getQuotation(ApiClient.makeJSONRequestBody(jsonObject))
            }

            call.enqueue(object : Callback<BaseResponse<Quotation>> {
                override fun onResponse(call: Call<BaseResponse<Quotation>>, response: Response<BaseResponse<Quotation>>) {
                    isLoading.postValue(false)
                    // A result is posted only for a 2xx status with a parsed body. For any other
                    // outcome the error body goes to quotationFail, and it may be null.
                    if (response.body() != null && response.isSuccessful) {
                        quotationResponse.postValue(response.body()?.response)
                    } else {
                        quotationFail.postValue(response.errorBody())
                    }
                }

                override fun onFailure(call: Call<BaseResponse<Quotation>>, t: Throwable) {
                    isLoading.postValue(false)
                    Utils.showToast(t.message, act)
                    AppLog.log("MapFragmentApp", "t: ${t.message}")

                    // Send null to fail flow
                    quotationFail.postValue(null)
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while building the request end the same way as a network failure:
            // loading is cleared and null is posted to quotationFail.
            isLoading.postValue(false)
            Utils.showToast(e.message, act)
            AppLog.log("MapFragmentApp", "e: ${e.message}")
            quotationFail.postValue(null)
        }
    }

    fun tripStatus(act: MainDrawerActivity?) {
        // Guests never query trip status, so tripStatusResponse stays unchanged for them.
        if (act?.isLogged != true) return
        val jsonObject = JSONObject()
        try {
            jsonObject.put("user_id", pref?.userId)
            jsonObject.put("token", pref?.sessionToken)

            val call = ApiClient.getClient(act).create(ApiInterface::class.java)
                .getTripStatus(ApiClient.makeJSONRequestBody(jsonObject))

            call.enqueue(object : Callback<TripResponse> {
                override fun onResponse(call: Call<TripResponse>, response: Response<TripResponse>) {
                    // Only responses that ParseContent accepts are published. Rejected responses
                    // and network failures leave tripStatusResponse untouched.
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        tripStatusResponse.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<TripResponse>, t: Throwable) {
                    AppLog.throwable("MainDrawerActivity", t)
                    Utils.showToast(t.message, act)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("MainDrawerActivity", e)
            Utils.showToast(e.message, act)
        }
    }

    fun getNearByProvider(act: MainDrawerActivity?, map: MapFragment?) {
        try {
            // Without a pickup address no request is sent and no LiveData is changed.
            act?.addressUtils?.addressPickUp?.let { pickUp ->
                val serviceTypeId = if (map?.isShowAddressView == true) map.serviceSelected?.serviceTypeId else null
                val finalServiceTypeId = if (act.isLogged) serviceTypeId else null

                ApiClient.getClient(act).create(ApiInterface::class.java).getNearbyProviders(
                    pref?.userId,
                    Utils.nDigitString(act.addressUtils?.addressPickUp?.lat, pref?.coordinatesDecimalLimit),
                    Utils.nDigitString(act.addressUtils?.addressPickUp?.lng, pref?.coordinatesDecimalLimit),
                    finalServiceTypeId,
                    act.currentTrip?.paymentMode
                ).enqueue(object : Callback<ProviderDetailResponse> {
                    override fun onResponse(call: Call<ProviderDetailResponse>, response: Response<ProviderDetailResponse>) {
                        isLoading.postValue(false)
                        // In LaWawa mode the response is ignored entirely. No destination update,
                        // provider post or wallet check happens.
                        if (map?.isLaWawa != true) {
                            map?.setDestinationWithResult(false)

                            if (ParseContent.getInstance().isSuccessful(response)) {
                                nearByProviderResponse.postValue(response.body())
                            }
                            map?.checkWalletAmount(map.totalAmount)
                        }
                    }

                    override fun onFailure(call: Call<ProviderDetailResponse>, t: Throwable) {
                        isLoading.postValue(false)
                        AppLog.throwable("MapFragmentApp", t)
                        // On failure or exception the fragment is told that no provider exists,
                        // instead of a LiveData value being posted.
                        map?.setExistProvider(false)
                    }
                })
            }
        } catch (e: Exception) {
            isLoading.postValue(false)
            AppLog.exception("MapFragmentApp", e)
            map?.setExistProvider(false)
        }
    }

    fun newCreateTrip(act: MainDrawerActivity?, map: MapFragment?, isFutureTrip: Boolean, smsOtpCode: String? = null) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("quotationId", map?.quotationId)
            jsonObject.put("serviceTypeId", map?.serviceSelected?.serviceTypeId)
            jsonObject.put("sourceAddress", act?.addressUtils?.addressPickUp?.address)
            jsonObject.put("destinationAddress", act?.addressUtils?.addressDestination?.address)
            // Surge is flagged when the multiplier is above 1.0. For example, 1.5 sends 1, while
            // 1.0 or a missing service sends 0.
            jsonObject.put("isSurgeHours", if ((map?.serviceSelected?.surgeMultiplier ?: 0.0) > 1.0) 1 else 0)
            jsonObject.put("cashCollected", map?.amountCashPay)
            jsonObject.put("promoId", map?.promoId)
            jsonObject.put("tipAmount", map?.tipAmount)
            jsonObject.put("pointsToApplyInCash", map?.pointsAmount)
            jsonObject.put("pointsToApply", map?.pointsUsed)

            var paymentMode = act?.currentTrip?.paymentMode
            val walletAmount = Utils.twoDigitSignDouble(pref?.walletAmount)

            // A bidding trip paid with mode 3 falls back to the selected alternative payment type
            // when the wallet cannot cover the highest bid. With a wallet of 20.0 and a maximum
            // bid of 25.0, the alternative is sent and saved to preferences.
            if (map?.serviceSelected?.isBidding == true && paymentMode == 3 && walletAmount < (map.serviceSelected?.maxBiddingAmount ?: 0.0)) {
                paymentMode = map.paymentAlternativeTypeSelected
                pref?.putTripSelectedPaymentAlternative(map.paymentAlternativeTypeSelected)
            }
            jsonObject.put("paymentMode", paymentMode)

            // Mode 14 needs bank details: a stored debit id when one exists, otherwise the
            // temporary account fields.
            if (paymentMode == 14) {
                val bankAccountObject = JSONObject()
                if (map?.debitId != null) {
                    bankAccountObject.put("_id", map.debitId)
                } else {
                    bankAccountObject.put("bankCode", map?.bankAccountTemporal?.bankCode)
                    bankAccountObject.put("dni", "${map?.bankAccountTemporal?.dni}")
                    bankAccountObject.put("dniType", map?.bankAccountTemporal?.dniType)
                    bankAccountObject.put("phone", map?.bankAccountTemporal?.phone)
                    bankAccountObject.put("phoneCode", map?.bankAccountTemporal?.phoneCode)
                }
                jsonObject.put("bankAccount", bankAccountObject)

                // Passing an OTP marks this as the second request. It keeps the code and sends it
                // together with the transactionId saved from the first response.
                if (smsOtpCode != null) {
                    this.smsOtpCode = smsOtpCode
                    jsonObject.put("bankAccountOTP", smsOtpCode)
                    jsonObject.put("bankAccountTransactionId", transactionId)
                }
            }

            val isBidding = map?.serviceSelected?.isBidding == true
            if (isBidding) {
                jsonObject.put("biddingEstimateFare", map?.amountOffer)
            }

            if (map?.isLaWawa == true) {
                jsonObject.put("laWawaServiceId", map.laWawaServiceId)
                jsonObject.put("requestedPickupTs", map.pickupTs)
                jsonObject.put("requestedDropoffTs", map.dropOffTs)
            }

            jsonObject.put("accessibility", JSONArray(map?.selectedAccessibility))

            if (isFutureTrip) {
                if (isBidding || map?.isLaWawa == true) {
                } else {
                    // The schedule is sent as an offset from the calendar time. A start 3,600,000
                    // ms after it sends 3,600,000. A null map or start time throws here, and the
                    // catch below reports it as a creation failure.
                    jsonObject.accumulate("startScheduleTime", map!!.startDateAndTimeForFutureTrip!! - (map.calendar?.timeInMillis ?: 0L))
                }
            }

            jsonObject.put("cuadraloConversion", pref?.expressToBidding == true)
            pref?.putFareEstimateTrip("${map?.serviceSelected?.estimatedFare}")

            val token = "Bearer ${pref?.jwt}"
            ApiClient().changeApiBaseUrl("https://api.ride-service.example/", act)
                .create(ApiInterface::class.java)
                .postTrip(token, pref?.sessionToken, if (act?.radarSession != null) act.radarSession?.id else "", ApiClient.makeJSONRequestBody(jsonObject))
                .enqueue(object : Callback<BaseResponse<CreateTrip>> {
                    override fun onResponse(call: Call<BaseResponse<CreateTrip>>, response: Response<BaseResponse<CreateTrip>>) {
                        // This smsOtpCode is the method parameter. When an OTP was submitted,
                        // loading is left on instead of being cleared.
                        if (smsOtpCode.isNullOrEmpty()) {
                            isLoading.postValue(false)
                        }

                        if (response.isSuccessful && act?.parseContent?.parseTrip(response.body()?.response) == true) {
                            // A successful mode-14 response does not post the trip. It stores the
                            // transactionId and may request the SMS code sheet, and the OTP
                            // request then repeats the call.
                            if (paymentMode == 14) {
                                transactionId = response.body()?.response?.btc?.transactionId
                                if (response.body()?.response?.sendRequestBank == true) {
                                    showSmsCodeBottomSheet.postValue(true)
                                }
                            } else {
                                newCreateTripResponse.postValue(response.body()?.response)
                            }
                        } else {
                            // Every unsuccessful or unparsed response also raises otpError,
                            // whether or not an OTP was sent.
                            newCreateTripFail.postValue(response.errorBody())
                            otpError.postValue(true)
                        }
                    }

                    override fun onFailure(call: Call<BaseResponse<CreateTrip>>, t: Throwable) {
                        isLoading.postValue(false)
                        Utils.showToast(t.message, act)
                        AppLog.throwable("MapFragmentApp", t)
                        newCreateTripFail.postValue(null)
                    }
                })
        } catch (e: Exception) {
            isLoading.postValue(false)
            Utils.showToast(e.message, act)
            AppLog.exception("MapFragmentApp", e)
            newCreateTripFail.postValue(null)
        }
    }

    fun wrappedRequest(act: MainDrawerActivity?) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("userId", pref?.userId)
            jsonObject.put("token", pref?.sessionToken)

            val call = ApiClient.getClient(act).create(ApiInterface::class.java)
                .getWrapperSetup(ApiClient.makeJSONRequestBody(jsonObject))

            call.enqueue(object : Callback<WrapperSetupResponse> {
                override fun onResponse(call: Call<WrapperSetupResponse>, response: Response<WrapperSetupResponse>) {
                    // Both ParseContent's check and the HTTP status must pass before the setup
                    // result is posted.
                    if (act?.parseContent?.isSuccessful(response) == true) {
                        if (response.isSuccessful) {
                            wrappedResponse.postValue(response.body())
                        }
                    }
                }

                override fun onFailure(call: Call<WrapperSetupResponse>, t: Throwable) {
                    // Failures are only logged. No LiveData is posted and no toast is shown.
                    AppLog.throwable("BookingActivity", t)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("BookingActivity", e)
        }
    }
}
