package com.obvivio.components.kotlin

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.components.PaymentMethodType
import com.obvivio.interfaces.CardMethodClick
import com.obvivio.models.kotlin.ApplyTokensPointResponse
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.Quotation
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.parse.ParseContent
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CustomAddPaymentDialog(context: Context) : Dialog(context), CardMethodClick, CoroutineScope {

    private var drawerActivity: MainDrawerActivity? = null
    private var quotation: Quotation? = null
    private var serviceSelected: ServiceType? = null

    private var updateDestination: Boolean = false
    private var promoSelected: PromoResponse? = null
    private lateinit var serviceTypeId: String

    // Puntos
    private var vPointsCancel: View? = null
    private var tvPointsCancel: TextView? = null
    private var ivPointsCancelCheck: ImageView? = null
    private var tvPointsApply: TextView? = null

    /**
     * Sends the promo code to the server and, on success, stores the returned PromoResponse and
     * reports it through setPromoCodeSuccess. When isTrip is true, the request targets the current
     * trip from preferences; otherwise it targets the selected quotation and service type. The
     * payment method is added only when one is given.
     */
    private fun promoCodeApply(promoCode: String, amount: Double, isTrip: Boolean, isRemovePoints: Boolean, paymentMethodType: PaymentMethodType? = null) {
        Utils.showCustomProgressDialog(drawerActivity, false)
        val parameter = JSONObject()
        try {
            parameter.put("promocode", promoCode)
            parameter.put("user_id", drawerActivity?.preferenceHelper?.userId)
            parameter.put("token", drawerActivity?.preferenceHelper?.sessionToken)
            parameter.put("quotationId", quotation?.quotationId ?: "")
            parameter.put("amount", amount)
            paymentMethodType?.let {
                parameter.put("payment_method", it.id)
            }
            if (!isTrip) {
                parameter.put("typeId", serviceSelected?.typeId)
                // The non-trip path needs the quotation's city to fill city_id and country_id;
                // without it the request is not sent, and the progress dialog is hidden before
                // returning.
                if (quotation?.cityDetail == null) {
                    Utils.hideCustomProgressDialog()
                    Utils.showToast(drawerActivity?.getString(R.string.msg_plz_select_type), drawerActivity)
                    return
                }
                parameter.put("city_id", quotation?.cityDetail?.id)
                parameter.put("country_id", quotation?.cityDetail?.countryId)
            } else {
                parameter.put("trip_id", drawerActivity?.preferenceHelper?.tripId)
                parameter.put("city_id", drawerActivity?.preferenceHelper?.cityId)
                parameter.put("country_id", drawerActivity?.preferenceHelper?.countryId)
                parameter.put("typeId", drawerActivity?.preferenceHelper?.serviceTypeId)
            }
            ApiClient.getClient(drawerActivity).create(ApiInterface::class.java).applyPromoCode(ApiClient.makeJSONRequestBody(parameter)).enqueue(object : Callback<PromoResponse?> {
                override fun onResponse(call: Call<PromoResponse?>, response: Response<PromoResponse?>) {
                    Utils.hideCustomProgressDialog()
                    if (ParseContent.getInstance().isSuccessful(response)) {
                        if (response.body() != null && response.body()!!.isSuccess) {
                            callEventCleverTap("Entered_Promo_Code")
                            // Clearing applied points happens before the promo is stored, so the
                            // dialog never shows both a promo and points as applied after this
                            // call succeeds.
                            if (isRemovePoints) {
                                setPointsSuccess(0.0)
                            }
                            promoSelected = response.body()
                            // Every promo field is force-unwrapped, so a success body without
                            // promoId, promoValue, discount or promoType throws inside the
                            // callback.
                            setPromoCodeSuccess(promoCode, response.body()?.promoId!!, response.body()?.promoValue!!, response.body()?.discount!!, response.body()?.promoType!!)
                            hideSheetDialog()
                        } else {
                            try {
                                if (response.errorBody() != null) { // -- In case of failure
                                    // An error body can be read only once, so this parse is the
                                    // single chance to get the server message; an IOException or
                                    // JSONException here is only printed, and no error is shown to
                                    // the user.
                                    val error = JSONObject(response.errorBody()!!.string()).optJSONObject("error")
                                    val data = error?.optJSONObject("message")
                                    if (data != null) {
                                        setPromoCodeError(
                                                if (drawerActivity?.getString(R.string.language_app) == "English") {
                                                    data.optString("en")
                                                } else {
                                                    data.optString("es")
                                                })
                                    } else {
                                        setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                                    }
                                } else {
                                    setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        // Non-success HTTP responses go through the same error-body parsing as a
                        // success status whose body reports failure.
                        try {
                            if (response.errorBody() != null) { // -- In case of failure
                                val error = JSONObject(response.errorBody()!!.string()).optJSONObject("error")
                                val data = error?.optJSONObject("message")
                                if (data != null) {
                                    setPromoCodeError(
                                            if (drawerActivity?.getString(R.string.language_app) == "English") {
                                                data.optString("en")
                                            } else {
                                                data.optString("es")
                                            })
                                } else {
                                    setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                                }
                            } else {
                                setPromoCodeError(drawerActivity?.getString(R.string.text_promo_code_expired)!!)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                // A network failure always shows the expired-promo text, whatever the cause.
                override fun onFailure(call: Call<PromoResponse?>, t: Throwable) {
                    AppLog.handleThrowable("TripFragment", t)
                    Utils.hideCustomProgressDialog()
                    setPromoCodeError(drawerActivity!!.getString(R.string.text_promo_code_expired))
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            setPromoCodeError(drawerActivity!!.getString(R.string.text_promo_code_expired))
            AppLog.handleException("MapFragmentApp", e)
        }
    }

    /**
     * Applies loyalty points, with amountPoints as the cash value and pointsAmount as the point
     * count. Unlike promos, this call authenticates with a Bearer JWT and sends the session token
     * separately.
     */
    private fun pointsApply(amountPoints:Double,isTrip: Boolean,pointsAmount:Double){
        Utils.showCustomProgressDialog(drawerActivity, false)
        val mParam = JSONObject()
        // If the jwt preference is null, this string holds the literal text "Bearer null".
        val authorization = "Bearer ${drawerActivity?.preferenceHelper?.jwt}"
        try {
            mParam.put("pointsToApplyInCash", amountPoints)
            mParam.put("pointsToApply", pointsAmount)
            // Tells the server whether the destination may still change after points are applied.
            mParam.put("isPossibleChangeDestination",updateDestination)
            if (!isTrip) {
                mParam.put("typeId", serviceSelected?.typeId)
                mParam.put("quotationId", quotation?.quotationId)
            } else {
                mParam.put("tripId", drawerActivity?.preferenceHelper?.tripId)
                mParam.put("typeId", drawerActivity?.preferenceHelper?.serviceTypeId)
            }
            ApiClient().changeApiBaseUrl("https://api.app.example/", drawerActivity).create(ApiInterface::class.java).applyTokensPoints(authorization,drawerActivity?.preferenceHelper?.sessionToken, ApiClient.makeJSONRequestBody(mParam)).enqueue(object : Callback<BaseResponse<ApplyTokensPointResponse>> {
                override fun onResponse(call: Call<BaseResponse<ApplyTokensPointResponse>>, response: Response<BaseResponse<ApplyTokensPointResponse>>) {
                    Utils.hideCustomProgressDialog()
                    // Only the HTTP status and a non-null body are checked here; the body's own
                    // success flag is not read.
                    if(response.isSuccessful && response.body() != null){
                        val data = response.body()
                        Utils.showToast(data?.response?.message, drawerActivity)
                        setPointsSuccess(amountPoints)
                        hideSheetDialog()
                        // After success, the cancel row is hidden and the apply label shown again.
                        tvPointsCancel?.visibility = View.GONE
                        vPointsCancel?.visibility = View.GONE
                        ivPointsCancelCheck?.visibility = View.GONE
                        tvPointsApply?.visibility = View.VISIBLE
                    } else {
                        try {
                            if (response.errorBody() != null) { // -- In case of failure
                                val error = JSONObject(response.errorBody()!!.string()).optJSONObject("response")
                                // getString throws a JSONException when "message" is missing,
                                // which falls through to the generic points error below.
                                val data = error?.getString("message")
                                if (data != null) {
                                    setPointsError(data)
                                } else {
                                    setPointsError(drawerActivity?.getString(R.string.text_points_apply_error)!!)
                                }
                            } else {
                                setPointsError(drawerActivity?.getString(R.string.text_points_apply_error)!!)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            setPointsError(drawerActivity!!.getString(R.string.text_points_apply_error))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            setPointsError(drawerActivity!!.getString(R.string.text_points_apply_error))
                        }
                    }
                }
                // A network failure only hides the progress dialog; no points error is shown.
                override fun onFailure(call: Call<BaseResponse<ApplyTokensPointResponse>>, t: Throwable) {
                    AppLog.handleThrowable("MapFragment", t)
                    Utils.hideCustomProgressDialog()
                }
            })
        } catch (e: JSONException) {
            Utils.hideCustomProgressDialog()
            AppLog.handleException("MapFragmentApp", e)
        }
    }
}
