/*
 * Handles the reply to a loyalty onboarding request made from MapFragment. It always closes the
 * progress dialog first. A successful reply with a non-empty onboarding list sends the "Pooling"
 * type straight to the loyalty activity. For any other type it works out the current onboarding
 * step, records that the welcome dialog was shown, and opens the welcome screen for the first two
 * steps. An error reply is read from its JSON error body, and either a duplicated-document flag is
 * set or a toast is shown; a transport failure is logged and shown as a toast.
 */
package com.obvivio.fragments

import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.LoyaltyOnboardingResponse
import com.obvivio.utils.AppLog
import com.obvivio.utils.LoyaltyUtils
import com.obvivio.utils.Utils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoyaltyOnboardingCallback(
    private val type: String,
    private val fragment: MapFragment
) : Callback<BaseResponse<LoyaltyOnboardingResponse>> {
    override fun onResponse(
        call: Call<BaseResponse<LoyaltyOnboardingResponse>?>,
        response: Response<BaseResponse<LoyaltyOnboardingResponse>?>
    ) {
        Utils.hideCustomProgressDialog()

        // All four checks must pass; a reply that fails them goes to the else branch, which does
        // nothing unless an error body is present.
        if (response.isSuccessful && response.body() != null && response.body()?.response?.isSuccess == true
            && !response.body()?.response?.loyaltyOnboarding.isNullOrEmpty()
        ) {

            // Returning here skips the step lookup and the preference writes below, so "Pooling"
            // never marks the welcome dialog as shown.
            if (type == "Pooling") {
                fragment.drawerActivity?.goToLoyaltyActivity("Pooling")
                return
            }

            val loyaltyUtils = LoyaltyUtils()

            // The non-empty check above guarantees the list is non-null, so the `!!` cannot throw
            // here.
            val currentStep = loyaltyUtils.getCurrentLoyaltyStep(
                response.body()?.response?.loyaltyOnboarding !!,
                ignoredInitStep = false
            )

            // These preferences are written for every non-Pooling success, even when the step
            // matched below opens nothing.
            fragment.pref?.putShowDialogWelcomeLoyalty(true)
            fragment.pref?.putLastDateShowWelcomeLoyalty(Utils.getCurrentDate())

            // Only these two step names open a screen, always with the first onboarding entry; any
            // other step or a null step ends here silently.
            when (currentStep?.step) {
                "init-loyalty", "welcome-loyalty" -> {
                    fragment.openWelcomeLoyalty(response.body()?.response?.loyaltyOnboarding?.get(0))
                }

            }


        } else {
            try {
                if (response.errorBody() != null) {

                    val jObjError = JSONObject(response.errorBody()?.string()!!)
                    val errorCode = jObjError.optString("error_code")
                    // msg stays null when the error body has no "response" object, and optString
                    // yields "" when that object lacks "message".
                    var msg: String? = null
                    val jsonArray = jObjError.optJSONObject("response")
                    if (jsonArray != null) {
                        msg = jsonArray.optString("message")
                    }
                    // Code "1111" stores the flag and message on the drawer activity and shows a
                    // toast only for "Pooling"; every other code always gets a toast.
                    if (errorCode == "1111") {
                        fragment.drawerActivity?.isDocumentDuplicated = true
                        fragment.drawerActivity?.documentDuplicatedMessage = msg ?: ""
                        if (type == "Pooling") {
                            Utils.showToast(msg, fragment.drawerActivity)
                        }
                    } else {
                        Utils.showToast(msg, fragment.drawerActivity)
                    }
                }

            } catch (_: JSONException) {
            }
        }


    }

    override fun onFailure(
        call: Call<BaseResponse<LoyaltyOnboardingResponse>>,
        throwable: Throwable
    ) {
        // The log tag "PaymentActivity" is used as it stands; the dialog is hidden after the
        // toast.
        AppLog.throwable("PaymentActivity", throwable)
        Utils.showToast(throwable.message, fragment.drawerActivity)
        Utils.hideCustomProgressDialog()
    }
}
