/*
 * Runs the network requests behind a payment dialog and publishes each result through a LiveData
 * field that the dialog observes. Each public method builds a request from the caller's
 * preferences, quotation, selected service or trip. It enqueues the request with Retrofit, and the
 * callback posts the parsed payload to that method's own field. Most calls go through the client
 * from changeApiBaseUrl with a Bearer JWT header plus session token, while the others use
 * ApiClient.getClient or getClientWithoutJwt and send the user id and token in the body. No method
 * waits on another, so callers order the calls themselves and react to results as they arrive.
 */
package com.obvivio.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.obvivio.R
import com.obvivio.models.datamodels.Coupon
import com.obvivio.models.kotlin.ApplyTokensPointResponse
import com.obvivio.models.kotlin.Bank
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.BankAccountResponse
import com.obvivio.models.kotlin.BankResponse
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsBody
import com.obvivio.models.kotlin.CheckPromoCodeByPaymentMethodsResponse
import com.obvivio.models.kotlin.PaymentMethodResponse
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.Trip
import com.obvivio.models.responsemodels.CardsResponse
import com.obvivio.models.responsemodels.CouponsResponse
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.ui.view.components.view.PaymentMethodType
import com.obvivio.utils.AppLog
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as a CoroutineScope whose context joins the Main dispatcher with job, so any coroutine
 * launched in this scope runs on the main thread and can be cancelled together through job.
 */
class PaymentDialogViewModel : ViewModel(), CoroutineScope {

    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    /**
     * One flag shared by every request except getCoupons: each sets it true when it starts and
     * false in its callback. postValue is used, so several posts made before the main thread runs
     * deliver only the last value.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    val paymentMethodsResponse = MutableLiveData<PaymentMethodResponse>()
    val couponsResponse = MutableLiveData<ArrayList<Coupon>>()
    val cardsResponse = MutableLiveData<CardsResponse>()
    val banksResponse = MutableLiveData<ArrayList<Bank>>()
    val debitsResponse = MutableLiveData<ArrayList<BankAccount>>()
    val debitsAddResponse = MutableLiveData<BankAccount>()
    val debitsUpdateResponse = MutableLiveData<BankAccount>()
    val pointsApplyResponse = MutableLiveData<ApplyTokensPointResponse>()
    /**
     * Receives the raw error body when the points request is not an HTTP success or has no body;
     * observers parse it themselves.
     */
    val pointsApplyFail = MutableLiveData<ResponseBody>()
    val promoApplyResponse = MutableLiveData<PromoResponse>()
    /**
     * Holds an error body, or null when the request failed in transport, could not be built, or
     * got HTTP success with a false isSuccess flag.
     */
    val promoApplyFail = MutableLiveData<ResponseBody>()
    /**
     * Declared nullable because the posted value is the inner response of the body, which may be
     * missing.
     */
    val promoCodeByPaymentMethodResponse = MutableLiveData<CheckPromoCodeByPaymentMethodsResponse?>()

    /**
     * The three optional ids default to null so a caller can pass only the quotation, service or
     * trip it has; all are forwarded unchanged. isLoading is cleared on both the success and the
     * error branch.
     */
    fun getPaymentMethods(act: BaseActivity?, pref: PreferenceHelper?, quotationId: String? = null, serviceId: String? = null, tripId: String? = null) {
        isLoading.postValue(true)
        val headerBearer = "Bearer ${pref?.jwt}"
        // A fresh client is built for every call, pointed at the base URL given to
        // changeApiBaseUrl rather than the default client's.
        val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
        api.getPaymentMethods(headerBearer, pref?.sessionToken, quotationId, serviceId, tripId).enqueue(object : Callback<BaseResponse<PaymentMethodResponse>> {
            override fun onResponse(call: Call<BaseResponse<PaymentMethodResponse>>, response: Response<BaseResponse<PaymentMethodResponse>>) {
                if (ParseContent.getInstance().isSuccessful(response)) {
                    // Posts the inner response, which is null when the body is missing even though
                    // parsing reported success.
                    paymentMethodsResponse.postValue(response.body()?.response)
                } else
                    Utils.showToast(response.message(), act)
                isLoading.postValue(false)
            }

            override fun onFailure(call: Call<BaseResponse<PaymentMethodResponse>>, t: Throwable) {
                AppLog.throwable("TripFragment", t)
                Utils.showToast(t.message, act)
                isLoading.postValue(false)
            }
        })
    }


    fun getCoupons(act: BaseActivity?, pref: PreferenceHelper?, quotation: Quotation?, serviceSelected: ServiceType?) {
        // Prefers the country of the quotation's city and falls back to the stored country only
        // when cityDetail itself is null; a city with a null countryId yields null, not the stored
        // value.
        val countryId = if (quotation?.cityDetail != null) quotation.cityDetail?.countryId else pref?.countryId
        val api = ApiClient.getClientWithoutJwt(act).create(ApiInterface::class.java)
        api.getCoupons(pref?.getUserId(), pref?.sessionToken, if (pref?.latitude.isNullOrEmpty()) "0".toDouble() else pref?.latitude!!.toDouble()
                , if (pref?.longitude.isNullOrEmpty()) "0".toDouble() else pref?.longitude!!.toDouble()
                , serviceSelected?.typeId ?: "", quotation?.quotationId ?: "", countryId, false)
            .enqueue(object : Callback<CouponsResponse> {
                // Only a successful response posts coupons; other responses and transport failures
                // are just logged, and isLoading is never touched by this call.
                override fun onResponse(call: Call<CouponsResponse>, response: Response<CouponsResponse>) {
                    if (ParseContent.getInstance().isSuccessful(response))
                        couponsResponse.postValue(response.body()?.coupons)
                }

                override fun onFailure(call: Call<CouponsResponse>, t: Throwable) {
                    AppLog.throwable("AddPaymentDialog", t)
                }
            })
    }

    /**
     * Sends a JSON body with a fixed type value plus the stored user id and session token, through
     * the default client.
     */
    fun getCards(act: BaseActivity?, pref: PreferenceHelper?) {
        isLoading.postValue(true)
        val requestObject = JSONObject()
        try {
            requestObject.put("type", 10)
            requestObject.put("user_id", pref?.userId)
            requestObject.put("token", pref?.sessionToken)
            val api = ApiClient.getClient(act).create(ApiInterface::class.java)
            api.getCards(ApiClient.makeJSONRequestBody(requestObject)).enqueue(object : Callback<CardsResponse> {
                override fun onResponse(call: Call<CardsResponse>, response: Response<CardsResponse>) {
                    isLoading.postValue(false)
                    // Checks success with the activity's own parseContent; with a null activity
                    // the comparison to true fails and nothing is posted.
                    if (act?.parseContent?.isSuccessful(response) == true) {
                        cardsResponse.postValue(response.body())
                    }
                }

                override fun onFailure(call: Call<CardsResponse>, t: Throwable) {
                    isLoading.postValue(false)
                    AppLog.throwable("PaymentActivity", t)
                }
            })
        } catch (e: JSONException) {
            // No callback will run after a build failure, so the loading flag is cleared here
            // instead.
            isLoading.postValue(false)
            AppLog.exception("ViewPaymentActivity", e)
        }
    }


    /**
     * amount is sent as the cash value and points as the point count. Before a trip, the selected
     * service and quotation identify the request; during a trip, the stored trip id and service
     * type id are used instead.
     */
    fun pointsApply(act: BaseActivity?, pref: PreferenceHelper?, updateDestination: Boolean, quotation: Quotation?, serviceSelected: ServiceType?, amount: Double, isTrip: Boolean, points: Double) {
        isLoading.postValue(true)
        val requestObject = JSONObject()
        val headerBearer = "Bearer ${pref?.jwt}"
        try {
            // org.json rejects NaN or infinite doubles with JSONException, so an amount of NaN
            // ends in the catch block below without any request.
            requestObject.put("pointsToApplyInCash", amount)
            requestObject.put("pointsToApply", points)
            requestObject.put("isPossibleChangeDestination", updateDestination)
            if (isTrip.not()) {
                requestObject.put("typeId", serviceSelected?.typeId)
                requestObject.put("quotationId", quotation?.quotationId)
            } else {
                requestObject.put("tripId", pref?.tripId)
                requestObject.put("typeId", pref?.serviceTypeId)
            }
            val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
            api.applyTokensPoints(headerBearer, pref?.sessionToken, ApiClient.makeJSONRequestBody(requestObject))
                .enqueue(object : Callback<BaseResponse<ApplyTokensPointResponse>> {
                    override fun onResponse(call: Call<BaseResponse<ApplyTokensPointResponse>>, response: Response<BaseResponse<ApplyTokensPointResponse>>) {
                        isLoading.postValue(false)
                        // Success here means only HTTP 2xx plus a non-null body, not ParseContent.
                        // For a 2xx response with an empty body, Retrofit's errorBody() is null,
                        // so observers of pointsApplyFail receive null.
                        if (response.isSuccessful && response.body() != null) {
                            pointsApplyResponse.postValue(response.body()?.response)
                        } else {
                            pointsApplyFail.postValue(response.errorBody())
                        }
                    }

                    // A transport failure posts to neither LiveData; only the loading flag is
                    // reset.
                    override fun onFailure(call: Call<BaseResponse<ApplyTokensPointResponse>>, t: Throwable) {
                        isLoading.postValue(false)
                        AppLog.throwable("TripFragment", t)
                    }
                })
        } catch (e: JSONException) {
            isLoading.postValue(false)
            AppLog.exception("MapFragmentApp", e)
        }
    }

    /**
     * Builds the promo request from the code, user, amount and location ids. The quotation path
     * needs the quotation's city details and stops early without them.
     */
    fun promoCodeApply(act: BaseActivity?, pref: PreferenceHelper?, quotation: Quotation?, serviceSelected: ServiceType?, promoCode: String?, amount: Double, isTrip: Boolean, paymentMethodType: PaymentMethodType?) {
        isLoading.postValue(true)
        val jsonObject = JSONObject()
        try {
            jsonObject.put("promocode", promoCode)
            jsonObject.put("user_id", pref?.getUserId())
            jsonObject.put("token", pref?.sessionToken)
            jsonObject.put("quotationId", quotation?.quotationId ?: "")
            jsonObject.put("amount", amount)
            // payment_method is added only when a payment type was given.
            paymentMethodType?.let { jsonObject.put("payment_method", paymentMethodType.id) }
            if (isTrip.not()) {
                jsonObject.put("typeId", serviceSelected?.typeId)
                // Without city details no request is sent: a toast asks the user to pick a type,
                // loading is cleared, and no fail value is posted.
                if (quotation?.cityDetail == null) {
                    Utils.showToast(act?.getString(R.string.msg_plz_select_type), act)
                    isLoading.postValue(false)
                    return
                }
                jsonObject.put("city_id", quotation.cityDetail?.getId())
                jsonObject.put("country_id", quotation.cityDetail?.countryId)
            } else {
                // During a trip the city, country, trip and service type ids all come from stored
                // preferences instead of the quotation.
                jsonObject.put("trip_id", pref?.tripId)
                jsonObject.put("city_id", pref?.cityId)
                jsonObject.put("country_id", pref?.countryId)
                jsonObject.put("typeId", pref?.serviceTypeId)
            }
            val api = ApiClient.getClient(act).create(ApiInterface::class.java)
            api.applyPromoCode(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(object : Callback<PromoResponse> {
                override fun onResponse(call: Call<PromoResponse>, response: Response<PromoResponse>) {
                    isLoading.postValue(false)
                    // Needs two checks: ParseContent success and the body's isSuccess flag. When
                    // the HTTP call succeeded but isSuccess is false, errorBody() is null, so
                    // promoApplyFail receives null.
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        if (response.body() != null && response.body()?.isSuccess == true) {
                            promoApplyResponse.postValue(response.body())
                        } else {
                            promoApplyFail.postValue(response.errorBody())
                        }
                    } else {
                        promoApplyFail.postValue(response.errorBody())
                    }
                }

                override fun onFailure(call: Call<PromoResponse>, t: Throwable) {
                    AppLog.throwable("TripFragment", t)
                    isLoading.postValue(false)
                    // Null marks a failure with no body to read, so observers must handle a null
                    // value.
                    promoApplyFail.postValue(null)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("MapFragmentApp", e)
            isLoading.postValue(false)
            promoApplyFail.postValue(null)
        }
    }

    /**
     * Reads the JWT from the activity's own preferenceHelper rather than a passed preference
     * object.
     */
    fun getPromoCodeByPaymentMethod(act: BaseActivity?, quotation: Quotation?, serviceSelected: ServiceType?, trip: Trip?, serviceTypeId: String?) {
        isLoading.postValue(true)
        val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)

        // The service type id falls back in order: selected service, then trip, then the argument,
        // then an empty string. For example, with no selected service and a trip whose
        // serviceTypeId is set, the trip's value is used. Quotation and trip ids may both be null.
        val body = CheckPromoCodeByPaymentMethodsBody(serviceSelected?.serviceTypeId ?: trip?.serviceTypeId
        ?: serviceTypeId ?: "", quotation?.quotationId, trip?.id)

        api.checkPromoCodeByPaymentMethods("Bearer ${act?.preferenceHelper?.jwt}", body).enqueue(object : Callback<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>> {
            override fun onResponse(call: Call<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>>, response: Response<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>>) {
                isLoading.postValue(false)
                // A non-successful response posts nothing and shows no toast; only transport
                // failures reach the user.
                if (ParseContent.getInstance().isSuccessful(response))
                    promoCodeByPaymentMethodResponse.postValue(response.body()?.response)
            }

            override fun onFailure(call: Call<BaseResponse<CheckPromoCodeByPaymentMethodsResponse>>, t: Throwable) {
                AppLog.throwable("TripFragment", t)
                Utils.showToast(t.message, act)
                isLoading.postValue(false)
            }
        })
    }

    fun getDebit(act: BaseActivity?, pref: PreferenceHelper?) {
        isLoading.postValue(true)
        val headerBearer = "Bearer ${pref?.jwt}"
        val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
        api.getDebit(headerBearer, pref?.sessionToken).enqueue(object : Callback<BaseResponse<BankAccountResponse>> {
            override fun onResponse(call: Call<BaseResponse<BankAccountResponse>>, response: Response<BaseResponse<BankAccountResponse>>) {
                isLoading.postValue(false)
                if (ParseContent.getInstance().isSuccessful(response))
                    // Posts the list of bank accounts, which is null when the body or its inner
                    // response is missing.
                    debitsResponse.postValue(response.body()?.response?.bankAccounts)
            }

            override fun onFailure(call: Call<BaseResponse<BankAccountResponse>>, t: Throwable) {
                AppLog.throwable("TripFragment", t)
                Utils.showToast(t.message, act)
                isLoading.postValue(false)
            }
        })
    }

    /**
     * Fields with a null value are dropped by org.json's put, so they are left out of the body.
     * The alias is also skipped when it is empty.
     */
    fun addDebit(act: BaseActivity?, pref: PreferenceHelper?, bank: String?, phone: String?, phoneCode: String?, dni: String?, dniType: String?, alias: String?) {
        isLoading.postValue(true)
        val body = JSONObject()
        try {
            body.put("bankCode", bank)
            body.put("phone", phone)
            body.put("phoneCode", phoneCode)
            body.put("dni", dni)
            body.put("dniType", dniType)
            if (!alias.isNullOrEmpty()) {
                body.put("alias", alias)
            }
            val headerBearer = "Bearer ${pref?.jwt}"
            val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
            api.addDebit(headerBearer, pref?.sessionToken, ApiClient.makeJSONRequestBody(body)).enqueue(object : Callback<BaseResponse<BankAccountResponse>> {
                override fun onResponse(call: Call<BaseResponse<BankAccountResponse>>, response: Response<BaseResponse<BankAccountResponse>>) {
                    isLoading.postValue(false)
                    if (ParseContent.getInstance().isSuccessful(response))
                        // Posts the single account returned after creation, not a refreshed list;
                        // observers wanting the list call getDebit.
                        debitsAddResponse.postValue(response.body()?.response?.bankAccount)
                }

                override fun onFailure(call: Call<BaseResponse<BankAccountResponse>>, t: Throwable) {
                    AppLog.throwable("TripFragment", t)
                    Utils.showToast(t.message, act)
                    isLoading.postValue(false)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("MapFragmentApp", e)
            Utils.showToast(e.message, act)
            isLoading.postValue(false)
        }
    }

    fun editDebit(act: BaseActivity?, pref: PreferenceHelper?, idAccount: String?, bank: String?, phone: String?, phoneCode: String?, dni: String?, dniType: String?, alias: String?) {
        isLoading.postValue(true)
        val body = JSONObject()
        try {
            body.put("bankCode", bank)
            body.put("phone", phone)
            body.put("phoneCode", phoneCode)
            body.put("dni", dni)
            body.put("dniType", dniType)
            // Unlike addDebit, the alias is always put, so an empty alias is sent as an empty
            // string, while a null one is dropped by put.
            body.put("alias", alias)
            val headerBearer = "Bearer ${pref?.jwt}"
            val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
            api.editDebit(headerBearer, pref?.sessionToken, idAccount, ApiClient.makeJSONRequestBody(body)).enqueue(object : Callback<BaseResponse<BankAccountResponse>> {
                override fun onResponse(call: Call<BaseResponse<BankAccountResponse>>, response: Response<BaseResponse<BankAccountResponse>>) {
                    isLoading.postValue(false)
                    // The updated account is posted only on success, but the toast on the next
                    // line runs after every response, successful or not.
                    val isOk = ParseContent.getInstance().isSuccessful(response)
                    if (isOk) {
                        debitsUpdateResponse.postValue(response.body()?.response?.bankAccount)
                    }
                    Utils.showToast(act?.getString(R.string.change_accounts_msg), act)
                }

                override fun onFailure(call: Call<BaseResponse<BankAccountResponse>>, t: Throwable) {
                    AppLog.throwable("MapFragmentApp", t)
                    Utils.showToast(t.message, act)
                    isLoading.postValue(false)
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("MapFragmentApp", e)
            Utils.showToast(e.message, act)
            isLoading.postValue(false)
        }
    }

    /**
     * Removes the account with the given id. On success it posts to the same LiveData that
     * editDebit uses, so one observer handles both changes.
     */
    fun deleteDebit(act: BaseActivity?, pref: PreferenceHelper?, idAccount: String?) {
        isLoading.postValue(true)
        val headerBearer = "Bearer ${pref?.jwt}"
        val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
        api.deleteDebit(headerBearer, pref?.sessionToken, idAccount).enqueue(object : Callback<BaseResponse<BankAccountResponse>> {
            override fun onResponse(call: Call<BaseResponse<BankAccountResponse>>, response: Response<BaseResponse<BankAccountResponse>>) {
                isLoading.postValue(false)
                // An empty account tells observers the list changed
                if (ParseContent.getInstance().isSuccessful(response))
                    debitsUpdateResponse.postValue(BankAccount())
                // Shown after any response from the server, successful or not.
                Utils.showToast(act?.getString(R.string.change_accounts_msg), act)
            }

            override fun onFailure(call: Call<BaseResponse<BankAccountResponse>>, t: Throwable) {
                AppLog.throwable("TripFragment", t)
                Utils.showToast(t.message, act)
                isLoading.postValue(false)
            }
        })
    }

    fun getBanks(act: BaseActivity?, pref: PreferenceHelper?) {
        isLoading.postValue(true)
        val headerBearer = "Bearer ${pref?.jwt}"
        val api = ApiClient().changeApiBaseUrl("https://api.mobility.example/", act).create(ApiInterface::class.java)
        api.getBanksAccount(headerBearer, pref?.sessionToken).enqueue(object : Callback<BaseResponse<BankResponse>> {
            override fun onResponse(call: Call<BaseResponse<BankResponse>>, response: Response<BaseResponse<BankResponse>>) {
                isLoading.postValue(false)
                // Uses only the raw HTTP status, not ParseContent, to decide success.
                if (response.isSuccessful) {
                    response.body()?.response?.bankCodes?.let {
                        // The cast succeeds only when the parsed bankCodes list is an ArrayList;
                        // otherwise it throws ClassCastException inside the callback.
                        banksResponse.postValue(it as ArrayList<Bank>)
                    }
                }
            }

            override fun onFailure(call: Call<BaseResponse<BankResponse>>, t: Throwable) {
                // Also hides the custom progress dialog, which only this failure path does.
                Utils.hideCustomProgressDialog()
                isLoading.postValue(false)
                AppLog.throwable("PaymentActivity", t)
            }
        })
    }

}
