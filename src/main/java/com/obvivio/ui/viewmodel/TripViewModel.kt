/*
 * Keeps the state of the active trip screen and sends its three requests: reading trip status,
 * changing the payment mode and changing the destination. Each request builds a JSON body from the
 * session values in pref and sends it asynchronously through ApiInterface. Results come back only
 * through the LiveData fields. The payment and destination changes share a two-step bank check: a
 * first call may ask for a bank request, which stores transactionId and shows an SMS-code sheet. A
 * repeat call with the code then sends that stored id back.
 */
package com.obvivio.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.ChangePaymentMode
import com.obvivio.models.kotlin.UpdateDestinationResponse
import com.obvivio.models.responsemodels.TripResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.utils.AppLog
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripViewModel : ViewModel() {
    /**
     * Set by onCreate and read for the user id, token, trip id and quotation id in every request,
     * so onCreate must run before any call. While it is null those values are null, and org.json
     * put drops a key whose value is null.
     */
    var pref: PreferenceHelper? = null
    val isLoading = MutableLiveData<Boolean>()
    val tripStatusResponse = MutableLiveData<TripResponse>()
    val changePaymentModeResponse = MutableLiveData<Boolean>()
    /**
     * Posts the body of a successful destination change only when the server did not ask for a
     * bank request.
     */
    val updateDestinationResponse = MutableLiveData<UpdateDestinationResponse?>()
    val updateDestinationFail = MutableLiveData<UpdateDestinationResponse?>()
    val showSmsCodePaymentModeBottomSheet: MutableLiveData<Boolean?> = MutableLiveData(false)
    val showSmsCodeDestinationBottomSheet: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Shared by both change flows. It is overwritten from btc on every successful payment or
     * destination response, so it can become null. It is sent back as bankAccountTransactionId on
     * the next call that carries an OTP code.
     */
    var transactionId: String? = null
    private var smsOtpCode: String? = null
    val otpError: MutableLiveData<Boolean?> = MutableLiveData(false)
    /**
     * Filled from the trip in each successful status response. paymentModeChange and
     * updateDestination each have a parameter with the same name, which shadows this field.
     */
    var paymentMode: MutableLiveData<Int?> = MutableLiveData(null)
    fun onCreate(pref: PreferenceHelper?) {
        this.pref = pref
    }

    /**
     * Does nothing when there is no activity or no logged-in user. On an unsuccessful HTTP result
     * nothing is posted and no message is shown.
     */
    fun tripStatus(act: MainDrawerActivity?) {
        if (act == null || !act.isLogged) {
            return
        }
        val `object` = JSONObject()
        try {
            `object`.put("user_id", pref?.userId)
            `object`.put("token", pref?.sessionToken)
            val call =
                ApiClient.getClient(act).create(ApiInterface::class.java).getTripStatus(
                    ApiClient.makeJSONRequestBody(`object`)
                )
            call.enqueue(object : Callback<TripResponse> {
                override fun onResponse(
                    call: Call<TripResponse>,
                    response: Response<TripResponse>
                ) {
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        tripStatusResponse.postValue(response.body())
                        // The mode is taken from the same body as tripStatusResponse, so observers
                        // of either see the same trip.
                        paymentMode.postValue(response.body()?.trip?.paymentMode)
                    }
                }

                override fun onFailure(call: Call<TripResponse>, t: Throwable) {
                    AppLog.throwable("MainDrawerActivity", t)
                    // Network failures only log and show a toast; neither LiveData changes, so
                    // observers keep their last value.
                    Utils.showToast(t.message, act)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("MainDrawerActivity", e)
            Utils.showToast(e.message, act)
        }
    }

    /**
     * isLoading is set true before the body is built, so every exit path has to clear it: the
     * response handler, onFailure and the JSONException handler.
     */
    fun paymentModeChange(
        act: MainDrawerActivity?,
        paymentMode: Int,
        selectedCardPosition: Int,
        cashAmount: Double,
        isCheckNewFareQuotation: Boolean,
        pointsAmt: Double,
        pointsUsd: Double,
        promoCodeId: String?,
        debitId: String?,
        bankTemporal: BankAccount?,
        smsOtpCode: String? = null
    ) {
        isLoading.postValue(true)
        val objectParam = JSONObject()
        try {
            objectParam.put("trip_id", pref?.tripId)
            objectParam.put("user_id", pref?.userId)
            objectParam.put("token", pref?.sessionToken)
            // The parameter, not the paymentMode LiveData field, is sent as payment_type.
            objectParam.put("payment_type", paymentMode)
            objectParam.put("cash_collected", cashAmount)
            objectParam.put("isCheckNewFareQuotation", isCheckNewFareQuotation)
            objectParam.put("pointsToApplyInCash", pointsAmt)
            objectParam.put("pointsToApply", pointsUsd)
            objectParam.put("promoId", promoCodeId)
            objectParam.put("quotationId", pref?.quotationId)
            // card_id is sent only for an index inside the activity's card list, so -1 means no
            // card. With three cards, positions 0 to 2 add the id and 3 is skipped.
            if (selectedCardPosition > -1 && selectedCardPosition < act?.cardList?.size!!) {
                objectParam.put(
                    "card_id",
                    act?.cardList?.get(selectedCardPosition)?.id
                )
            }

            // Modo de pago 14: se adjuntan los datos de la cuenta bancaria y, si existe, el código OTP.
            if (paymentMode == 14) {
                val bankAccountObj = JSONObject()
                if (debitId != null) {
                    bankAccountObj.put("_id", debitId)
                } else {
                    bankAccountObj.put("bankCode", bankTemporal?.bankCode)
                    bankAccountObj.put("dni", bankTemporal?.dni.toString())
                    bankAccountObj.put("dniType", bankTemporal?.dniType)
                    bankAccountObj.put("phone", bankTemporal?.phone)
                    bankAccountObj.put("phoneCode", bankTemporal?.phoneCode)
                }
                objectParam.put("bankAccount", bankAccountObj)
                if (smsOtpCode != null) {
                    // The parameter shadows the field here, so this.smsOtpCode is needed to store
                    // the code.
                    this.smsOtpCode = smsOtpCode
                    objectParam.put("bankAccountOTP", smsOtpCode)
                    objectParam.put("bankAccountTransactionId", transactionId)
                }
            }

            // The radar session id goes as a second argument, or an empty string when the activity
            // or its session is missing.
            ApiClient.getClient(act).create(ApiInterface::class.java)
                .changePaymentType(
                    ApiClient.makeJSONRequestBody(objectParam),
                    act?.radarSession?.id ?: ""
                )
                .enqueue(object : Callback<ChangePaymentMode?> {
                    override fun onResponse(
                        call: Call<ChangePaymentMode?>,
                        response: Response<ChangePaymentMode?>
                    ) {
                        // This reads the captured parameter. isLoading is cleared here only for a
                        // first call without an OTP code; a call that sent a code leaves it set in
                        // this handler.
                        if (smsOtpCode.isNullOrEmpty()) isLoading.postValue(false)
                        if (ParseContent.getInstance().isSuccessful(response)) {

                            if (response.body()?.success == true) {
                                // When the server asks for a bank request, no toast or result is
                                // posted yet. The flow waits for the SMS code and a second call.
                                if (response.body()?.sendRequestBank != true) {
                                    Utils.showMessageToast(response.body()?.message, act!!)
                                    changePaymentModeResponse.postValue(true)
                                }
                                transactionId = response.body()?.btc?.transactionId
                            } else {
                                // Error toasts need a numeric error code; a failed body without
                                // one shows nothing.
                                response.body()?.errorCode?.let {
                                    Utils.showErrorToast(
                                        it,
                                        act!!
                                    )
                                }
                                // Only error code 498 posts false. Other error codes leave
                                // changePaymentModeResponse unchanged.
                                if (response.body()?.errorCode == 498) changePaymentModeResponse.postValue(
                                    false
                                )
                            }

                            // Checked after the success branch, so the SMS sheet opens whenever
                            // sendRequestBank is true, even on a body marked unsuccessful. This
                            // method only posts true and never hides the sheet.
                            if (response.body()?.sendRequestBank == true) {
                                showSmsCodePaymentModeBottomSheet.postValue(true)
                            }

                        }
                    }

                    // Unlike the status and destination calls, a network failure here is only
                    // logged, with no toast.
                    override fun onFailure(call: Call<ChangePaymentMode?>, t: Throwable) {
                        isLoading.postValue(false)
                        AppLog.throwable("TripFragment", t)
                    }
                })
        } catch (e: JSONException) {
            // org.json throws JSONException for NaN or infinite doubles, so a cashAmount of
            // Double.NaN ends here before any request is sent.
            isLoading.postValue(false)
            AppLog.exception("tripFragment", e)
        }
    }

    /**
     * The destination comes from addressItemEdit when addressStopList is null; otherwise it comes
     * from the last stop. The bank and OTP handling match paymentModeChange.
     */
    fun updateDestination(
        act: MainDrawerActivity?,
        addressItemEdit: AddressItemEdit?,
        addressStopList: ArrayList<AddressItemEdit>?,
        amountCashPay: Double,
        newFareEstimate: Double,
        newIgtTax: Double,
        tipAmount: Double,
        paymentMode: Int,
        debitId: String?,
        bankTemporal: BankAccount?,
        smsOtpCode: String? = null
    ) {
        isLoading.postValue(true)
        val objectParam = JSONObject()
        try {
            objectParam.put("trip_id", pref?.tripId)
            objectParam.put("user_id", pref?.userId)
            objectParam.put("token", pref?.sessionToken)
            objectParam.put("newFareEstimate", newFareEstimate)
            objectParam.put("cash_collected", amountCashPay)
            objectParam.put("igtf_tax", newIgtTax)
            objectParam.put("tip_amount", tipAmount)
            objectParam.put("quotationId", pref?.quotationId)
            // A non-null stop list must not be empty. With an empty list, size - 1 is -1, the
            // index lookup throws IndexOutOfBoundsException, and the JSONException handler below
            // does not catch it.
            if (addressStopList == null) {
                objectParam.put("d_latitude", addressItemEdit?.lat)
                objectParam.put("d_longitude", addressItemEdit?.lng)
                objectParam.put("destination_address", addressItemEdit?.address)
            } else {
                objectParam.put(
                    "d_latitude",
                    addressStopList[addressStopList.size - 1].lat
                )
                objectParam.put(
                    "d_longitude",
                    addressStopList[addressStopList.size - 1].lng
                )
                objectParam.put(
                    "destination_address",
                    addressStopList[addressStopList.size - 1].address
                )
                // The whole list, including the last entry already used as the destination, is
                // sent as stops.
                objectParam.put(
                    "stops", act?.addressUtils?.makeJsonListAddressStop(addressStopList)
                )
            }

            // Modo de pago 14: se adjuntan los datos de la cuenta bancaria y, si existe, el código OTP.
            if (paymentMode == 14) {
                val bankAccountObj = JSONObject()
                if (debitId != null) {
                    bankAccountObj.put("_id", debitId)
                } else {
                    bankAccountObj.put("bankCode", bankTemporal?.bankCode)
                    bankAccountObj.put("dni", bankTemporal?.dni.toString())
                    bankAccountObj.put("dniType", bankTemporal?.dniType)
                    bankAccountObj.put("phone", bankTemporal?.phone)
                    bankAccountObj.put("phoneCode", bankTemporal?.phoneCode)
                }
                objectParam.put("bankAccount", bankAccountObj)
                if (smsOtpCode != null) {
                    this.smsOtpCode = smsOtpCode
                    objectParam.put("bankAccountOTP", smsOtpCode)
                    objectParam.put("bankAccountTransactionId", transactionId)
                }
            }

            ApiClient.getClient(act).create(ApiInterface::class.java)
                .updateDestination(ApiClient.makeJSONRequestBody(objectParam))
                .enqueue(object : Callback<UpdateDestinationResponse?> {
                    override fun onResponse(
                        call: Call<UpdateDestinationResponse?>,
                        response: Response<UpdateDestinationResponse?>
                    ) {
                        // Unlike the payment change, loading is cleared on every response, whether
                        // or not an OTP code was sent.
                        isLoading.postValue(false)
                        if (ParseContent.getInstance()
                                .isSuccessful(response) && response.body() != null && response.body()!!.isSuccess
                        ) {
                            // The new fare and cash amount are saved only on success, as decimal
                            // strings; a fare of 12.5 is stored as "12.5".
                            pref?.putFareEstimateTrip(newFareEstimate.toString())
                            pref?.putAmountCashPay(amountCashPay.toString())

                            if (response.body()?.sendRequestBank != true) {
                                updateDestinationResponse.postValue(response.body())
                            }
                            transactionId = response.body()?.btc?.transactionId
                            // Posting the boolean here and below also hides the sheet when no bank
                            // request is needed. In paymentModeChange the sheet flag is only ever
                            // set to true.
                            showSmsCodeDestinationBottomSheet.postValue(response.body()?.sendRequestBank == true)
                        } else {
                            if (response.body() != null) {
                                // An unsuccessful HTTP response usually has no parsed body, so in
                                // that case nothing reaches updateDestinationFail.
                                updateDestinationFail.postValue(response.body())
                            }
                            showSmsCodeDestinationBottomSheet.postValue(response.body()?.sendRequestBank == true)
                        }
                    }

                    override fun onFailure(call: Call<UpdateDestinationResponse?>, t: Throwable) {
                        AppLog.throwable("TripFragment", t)
                        Utils.showToast(t.message, act)
                        isLoading.postValue(false)
                    }
                })
        } catch (e: JSONException) {
            // Reached for NaN or infinite fare, cash, tax or tip values, which org.json rejects
            // before any request is sent.
            AppLog.exception("tripFragment", e)
            Utils.showToast(e.message, act)
            isLoading.postValue(false)
        }
    }

}
