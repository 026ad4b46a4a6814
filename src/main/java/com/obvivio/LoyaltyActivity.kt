/*
 * Runs the loyalty onboarding flow as a sequence of step fragments shown in one container. Each
 * start fetches the user's onboarding step list from the server, asks LoyaltyUtils for the current
 * step, and swaps in the matching fragment while updating a progress bar; nextStep advances using
 * the same list. A preference flag marks the flow as in progress from creation until destruction.
 * The activity finishes when the user already has loyalty, the step list is empty, or the request
 * fails.
 */
package com.obvivio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.obvivio.databinding.ActivityLoyaltyBinding
import com.obvivio.fragments.loyalty.FifthStepLoyaltyFragment
import com.obvivio.fragments.loyalty.FirstStepLoyaltyFragment
import com.obvivio.fragments.loyalty.FourthStepLoyaltyFragment
import com.obvivio.fragments.loyalty.SecondStepLoyaltyFragment
import com.obvivio.fragments.loyalty.ThirdStepLoyaltyFragment
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.LoyaltyOnboarding
import com.obvivio.models.kotlin.LoyaltyOnboardingResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.LoyaltyUtils
import com.obvivio.utils.Utils
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoyaltyActivity : BaseAppCompatActivity() {

    /**
     * Origin of the flow, read from the intent. It is passed to the analytics event, and the value
     * "Trip" also flips that event's boolean argument.
     */
    var method: String? = null
    var fare: String? = null
    private var currentStep: Int = 1
    private var tagStep: String? = null
    lateinit var bind: ActivityLoyaltyBinding

    /**
     * Last step shown. Each fresh server result is compared with it so an unchanged step is not
     * shown again, except for the verified-metamap step.
     */
    var loyaltyCurrent: LoyaltyOnboarding? = null

    /**
     * Step list from the last successful response. Its size is the denominator of the progress
     * bar, and nextStep walks it.
     */
    var loyaltyOnboardingList: List<LoyaltyOnboarding> = emptyList()
    private var fragmentStep: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = ActivityLoyaltyBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setCurrentActivity(this@LoyaltyActivity)

        method = intent.getStringExtra("method")
        fare = intent.getStringExtra("TripEstimatedFareTotal")

        bind.ivBackLoyalty.setOnClickListener {
            currentStep--

            fragmentStep?.parentFragmentManager?.popBackStack()

            supportFragmentManager.popBackStack()
        }

        bind.ivCloseLoyalty.setOnClickListener {
            finish()
        }

        //Mark that the loyalty onboarding is in progress
        preferenceHelper?.inLoyaltyOnBoarding = true
    }

    /**
     * Runs on every start, not only on creation, so returning from another screen fetches the
     * onboarding status again. A user already marked as loyalty never triggers the request.
     */
    override fun onStart() {
        super.onStart()

        callEventCleverTap()

        if (preferenceHelper?.isUserLoyalty == true)
            finish()
        else
            getLoyaltyOnBoarding()
    }

    /**
     * Clears the in-progress flag set in onCreate, so the flag stays true for the whole lifetime
     * of the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        preferenceHelper?.inLoyaltyOnBoarding = false

        setCurrentActivity(null)
    }

    /**
     * To go with step to show the fragment for the current step
     */
    private fun goToStepFragment(init: Boolean, step: Int) {

        currentStep = step

        // The first-step fragment and its tag are the defaults. Only step values 2 to 5 replace
        // them, so any other value shows the first fragment.
        tagStep = "init-loyalty"
        fragmentStep = FirstStepLoyaltyFragment()

        when (step) {
            2 -> {
                tagStep = "welcome-loyalty"
                fragmentStep = SecondStepLoyaltyFragment()
            }

            3 -> {
                tagStep = "Profile-picture"
                fragmentStep = ThirdStepLoyaltyFragment()
            }

            4 -> {
                tagStep = "verify-email"
                fragmentStep = FourthStepLoyaltyFragment()
            }

            5 -> {
                tagStep = "verified-metamap"
                fragmentStep = FifthStepLoyaltyFragment()
            }
        }

        // Integer percentage: step 2 of a 5-entry list gives 2 * 100 / 5 = 40.
        bind.pbLoyalty.setProgress(step * 100 / loyaltyOnboardingList.size)

        goToFragment(R.id.flContentLoyalty, fragmentStep, init, false, true, tagStep)
    }

    /**
     * API call to get loyalty onboarding status.
     * Finish when loyalty is completed
     */
    fun getLoyaltyOnBoarding() {

        Utils.showCustomProgressDialog(this, false)

        try {
            // The bearer header and the session token both come from preferences. The request goes
            // to a fixed base URL rather than the client's default one.
            val authToken = "Bearer " + preferenceHelper?.jwt
            val apiInterface =
                ApiClient().changeApiBaseUrl("https://api.rideservice.example/", this).create(ApiInterface::class.java)

            //call
            apiInterface.getLoyaltyOnboarding(authToken, preferenceHelper?.sessionToken).enqueue(object : Callback<BaseResponse<LoyaltyOnboardingResponse>> {

                override fun onResponse(
                    call: Call<BaseResponse<LoyaltyOnboardingResponse>>,
                    response: Response<BaseResponse<LoyaltyOnboardingResponse>>
                ) {
                    Utils.hideCustomProgressDialog()
                    // Only a successful response with a non-empty step list keeps the activity
                    // open; every other outcome falls through to finish.
                    if (parseContent?.isSuccessful(response) == true) {

                        val loyaltyOnboarding = response.body()?.response?.loyaltyOnboarding
                        if(loyaltyOnboarding?.isNotEmpty() == true) {
                            loyaltyOnboardingList = response.body()?.response?.loyaltyOnboarding!!

                            val loyaltyCurrent = LoyaltyUtils().getCurrentLoyaltyStep(loyaltyOnboardingList, onBoarding = true)

                            // A completed current step sends the user to the main drawer screen
                            // and finishes this activity.
                            when (loyaltyCurrent?.status) {
                                "completed" -> {
                                    goToMainDrawerActivity()
                                    finish()
                                }
                            }

                            // Case-sensitive comparison with the step already held. A new step is
                            // shown as the initial fragment, and an unchanged verified-metamap
                            // step is shown again without init. Any other unchanged step is left
                            // on screen as it is.
                            if (loyaltyCurrent?.step.equals(this@LoyaltyActivity.loyaltyCurrent?.step, false).not()) {
                                this@LoyaltyActivity.loyaltyCurrent = loyaltyCurrent
                                goCurrentStep(true)
                            } else
                                if ("verified-metamap".equals(loyaltyCurrent?.step, false)) {
                                    this@LoyaltyActivity.loyaltyCurrent = loyaltyCurrent
                                    goCurrentStep(false)
                                }

                            // Returning here skips the finish below, which keeps the flow on
                            // screen.
                            return
                        }
                    }
                    finish()
                }

                // On a network failure, hide the progress dialog and leave the flow.
                override fun onFailure(call: Call<BaseResponse<LoyaltyOnboardingResponse>>, t: Throwable) {
                    AppLog.handleThrowable("PaymentActivity", t)
                    Utils.hideCustomProgressDialog()
                    finish()
                }
            })

        } catch (e: JSONException) {
            // A JSONException thrown while building the request is handled the same way as a
            // failed call.
            AppLog.handleException("ViewPaymentActivity", e)
            Utils.hideCustomProgressDialog()
            finish()
        }
    }

    /**
     * To go with the fragment of the current step
     */
    private fun goCurrentStep(init: Boolean) {

        // Maps the server step name to a step number for goToStepFragment. An unknown or null step
        // changes nothing.
        when (loyaltyCurrent?.step) {
            "init-loyalty" -> {
                goToStepFragment(init, 0)
            }

            "welcome-loyalty" -> {
                goToStepFragment(init, 1)
            }

            "Profile-picture" -> {
                goToStepFragment(init, 2)
            }

            "verify-email" -> {
                goToStepFragment(init, 3)
            }

            /**
             * This case is when the metamap modules is completed
             */
            "verified-metamap" -> {
                goToStepFragment(init, 4)
            }

            else -> {
            }
        }
    }

    /**
     * To go for the next step.
     */
    fun nextStep() {
        // LoyaltyUtils picks the next onboarding entry from the current one and the list. The
        // result replaces loyaltyCurrent and is shown as a non-initial fragment.
        loyaltyCurrent = LoyaltyUtils().goNextPageOnBoarding(loyaltyCurrent, loyaltyOnboardingList)
        goCurrentStep(false)
    }

    //==============================================================================================
    //                                      Events Clever Tap
    //==============================================================================================
    private fun callEventCleverTap() {
        // Logs a loyalty intention event with the current trip and preferences. The last two
        // arguments carry whether the flow came from a trip and the raw method value.
        CleverTapUtils.eventAction(
            this@LoyaltyActivity,
            "Loyalty_Membership_Intention", CurrentTrip.getInstance(), preferenceHelper,
            null, null, null, false,
            (method == "Trip"),
            method
        )
    }

    override fun onClick(v: View) {
    }

    override fun goWithBackArrow() {
    }

    override fun isValidate(): Boolean {
        return false
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
    }

    override fun onAdminApproved() {
    }

    override fun onAdminDeclined() {
    }
}
