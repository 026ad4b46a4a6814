/*
 * Handles the reply to a promo code check for the offer bottom sheet of MapFragment. On success it
 * stores the promo id, value, discount and type on the fragment and shows the discounted price. On
 * failure it hides the coupon row and parses the JSON error body. It shows a language-specific
 * message, passes the message and code to the token-session check, and on code 1108 resets the
 * trip search UI and closes the open dialogs. Finally it shows whichever error text is available.
 * A transport failure only closes the progress dialog and logs.
 */
package com.obvivio.fragments

import android.annotation.SuppressLint
import android.view.View
import com.obvivio.R
import com.obvivio.databinding.BottomSheetOfferBinding
import com.obvivio.models.responsemodels.PromoResponse
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class PromoOfferCallback(
    private val fragment: MapFragment,
    private val bottomOffer: BottomSheetOfferBinding?
) :
    Callback<PromoResponse> {
    @SuppressLint("SetTextI18n")
    override fun onResponse(call: Call<PromoResponse?>, response: Response<PromoResponse>) {
        Utils.hideCustomProgressDialog()

        // Only the body's isSuccess flag is tested, not the HTTP status; a null body takes the
        // else branch.
        if (response.body()?.isSuccess == true) {
            // The promo name comes from the selected service's own code, not from the response.
            fragment.promoName = fragment.serviceSelected?.promoCode?.promoCode
            fragment.promoId = response.body()?.promoId
            fragment.promoValue = response.body()?.promoValue?.toDouble() ?: 0.0
            fragment.promoDiscount = response.body()?.discount?.toDouble() ?: 0.0
            fragment.promoType = response.body()?.promoType?.toInt() ?: 0

            bottomOffer?.llCouponApplyOffer?.visibility = View.VISIBLE

            // The price uses discount, not promoValue, and is clamped at zero. For example,
            // amountOffer 10.0 and discount 12.5 give -2.5, which becomes 0.0 before formatting.
            var newAmount = fragment.amountOffer - (response.body()?.discount?.toDouble() ?: 0.0)
            if (newAmount < 0) newAmount = 0.0

            bottomOffer?.tvPriceSubOffer?.text = fragment.symbol + Utils.twoDigitDouble(newAmount)
        } else {
            bottomOffer?.llCouponApplyOffer?.visibility = View.GONE

            try {
                if (response.errorBody() != null) {
                    val jObjError = JSONObject(response.errorBody()!!.string())
                    // Declared var because an empty or "null" code is replaced below.
                    var errorCode = jObjError.optString("error_code")

                    val errorObj = jObjError.optJSONObject("error")
                    if (errorObj != null) {

                        val messageObj = errorObj.optJSONObject("message")
                        var msg: String? = null
                        // The language is chosen by comparing the app's language resource to
                        // "English"; any other value uses the "es" text.
                        if (fragment.drawerActivity?.getString(R.string.language_app) == "English") {
                            msg = messageObj?.optString("en")
                        } else msg = messageObj?.optString("es")

                        // This toast is independent of the "response" handling below, so two
                        // toasts can appear for one reply.
                        Utils.showToast(msg, fragment.drawerActivity)
                    }
                    val jsonArray: JSONObject? = jObjError.optJSONObject("response")
                    if (jsonArray != null) {
                        val message = jsonArray.optString("message")
                        val errorDescriptionArray = jsonArray.optJSONArray("error_description")
                        // verifyTokenSession is called twice, first with the message text and then
                        // with the numeric code.
                        fragment.drawerActivity?.parseContent?.verifyTokenSession(message)
                        // Substituting "991" keeps the toInt() calls below from failing on an
                        // empty code or the literal "null".
                        if (errorCode.isEmpty() || errorCode == "null")
                            errorCode = "991"
                        fragment.drawerActivity?.parseContent?.verifyTokenSession(errorCode.toInt())
                        // For 1108 the order is: restart the provider scheduler, reset the
                        // create-trip UI, hide the search, dismiss the offers dialog if it is
                        // showing, then close the trip dialog.
                        if (errorCode.toInt() == 1108) {
                            fragment.startNearProviderScheduler()
                            fragment.updateUiForCreateTrip(false)
                            fragment.hideSearchTrip()

                            // Cerrar el diálogo de ofertas
                            fragment.offersDialog?.let { dialog ->
                                if (dialog.isShowing) {
                                    dialog.dismiss()
                                }
                            }
                            fragment.drawerActivity?.closedTripDialog()
                        }
                        // Show the response message if present
                        if (!message.isNullOrEmpty()) {
                            Utils.showToast(message, fragment.drawerActivity)
                        } else {
                            // Otherwise show the first error description, or a toast for the error code
                            if (!errorDescriptionArray?.optString(0).isNullOrEmpty()) {
                                Utils.showToast(
                                    errorDescriptionArray?.get(0).toString(),
                                    fragment.drawerActivity
                                )
                            } else {
                                Utils.showErrorToast(errorCode.toInt(), fragment.drawerActivity!!)
                            }
                        }

                    }

                }
            } catch (e: IOException) {
                // An IOException comes from reading the error body and a JSONException from
                // parsing it; both are only printed, and no message is shown.
                e.printStackTrace()
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }
        }
    }

    override fun onFailure(call: Call<PromoResponse?>, t: Throwable) {
        // Unlike the success and error paths, a transport failure shows no toast to the user.
        Utils.hideCustomProgressDialog()

        AppLog.throwable("TripFragment", t)
    }
}
