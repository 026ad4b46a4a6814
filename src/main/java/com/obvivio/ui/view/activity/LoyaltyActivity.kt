/*
 * Runs the loyalty-club onboarding as up to five step fragments inside flContentLoyalty. Each
 * onStart fetches the user's onboarding steps from the server, picks the current one through
 * LoyaltyUtils and, when it differs from the one shown, maps its step name to a slot and a
 * fragment. nextStep advances to the following entry, and the back arrow pops the back stack and
 * re-derives loyaltyCurrent from currentStep. A preference flag marks onboarding as open from
 * onCreate until onDestroy, and a completed status sends the user to MainDrawerActivity.
 */
package com.obvivio.ui.view.activity

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.obvivio.R
import com.obvivio.databinding.ActivityLoyaltyBinding
import com.obvivio.models.kotlin.BaseResponse
import com.obvivio.models.kotlin.LoyaltyOnboarding
import com.obvivio.models.kotlin.LoyaltyOnboardingResponse
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import com.obvivio.ui.view.fragment.loyalty.FifthStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.FirstStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.FourthStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.SecondStepLoyaltyFragment
import com.obvivio.ui.view.fragment.loyalty.ThirdStepLoyaltyFragment
import com.obvivio.utils.AppLog
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.LoyaltyUtils
import com.obvivio.utils.Utils

import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoyaltyActivity : BaseActivity() {
    /**
     * Filled only from a non-empty server response; its size is the denominator of the progress
     * bar.
     */
    var loyaltyOnboardingList : List<LoyaltyOnboarding> = emptyList()
    /**
     * 1-based slot of the fragment on screen, set by goToStepFragment and lowered by the back
     * arrow.
     */
    private var currentStep: Int = 1

    /**
     * Step entry currently displayed; it starts null, so the first fetched non-null step counts as
     * new and is shown.
     */
    var loyaltyCurrent : LoyaltyOnboarding? = null
    private var fragmentStep : Fragment? = null
    private var tagStep : String? = null
    lateinit var bind: ActivityLoyaltyBinding
    /**
     * Both come from the launching intent; method feeds the CleverTap event, where the value
     * "Trip" turns its trip flag on.
     */
    var method : String? = null
    var fare : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind = ActivityLoyaltyBinding.inflate(layoutInflater)
        setContentView(bind.root)
        setCurrentActivity(this)

        //Se recibe intent con el metodo para CleverTap
        method = intent.getStringExtra("method")
        fare = intent.getStringExtra("TripEstimatedFareTotal")

        bind.ivBackLoyalty.setOnClickListener {
            currentStep --
            supportFragmentManager.popBackStack()
            // Rebuilds loyaltyCurrent from the lowered slot: from slot 4, currentStep becomes 3
            // and index 2 gives "Profile-picture". When no entry matches, the previous
            // loyaltyCurrent stays.
            val stepName = listOf("init-loyalty", "welcome-loyalty", "Profile-picture", "verify-email", "verified-metamap").getOrNull(currentStep - 1)
            loyaltyCurrent = loyaltyOnboardingList.firstOrNull { it.step == stepName } ?: loyaltyCurrent
        }

        bind.ivCloseLoyalty.setOnClickListener {
            finish()
        }

        // Marks the onboarding screen as open in preferences; onDestroy clears the flag again.
        preferenceHelper?.putInLoyaltyOnBoarding(true)
    }

    override fun onStart() {
        super.onStart()
        callEventCleverTap()

        // Runs on every start, so coming back to this screen refetches progress; users already in
        // the club leave at once.
        if (preferenceHelper?.isUserLoyalty == true) finish()
        else getLoyaltyOnBoarding()
    }

    override fun onDestroy() {
        super.onDestroy()
        preferenceHelper?.putInLoyaltyOnBoarding(false)
        setCurrentActivity(null)
    }

    /**
     * The step is the slot passed by goCurrentStep (1 to 5); anything other than 2 to 5 falls
     * back to the first fragment and tag.
     */
    private fun goToStepFragment(init: Boolean, step : Int){
        val loyaltyOnboardingSize = loyaltyOnboardingList.size
        currentStep = step
        tagStep = "init-loyalty"
        fragmentStep = FirstStepLoyaltyFragment()

        when(step){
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

        // Percentage of slots reached, e.g. slot 3 with 5 entries gives 300 / 5 = 60; integer
        // division rounds down. getLoyaltyOnBoarding only reaches this after filling a non-empty
        // list.
        bind.pbLoyalty.setProgress((step * 100)/loyaltyOnboardingSize)
        goToFragment(R.id.flContentLoyalty, fragmentStep!!, init, isAddFragment = false, addTobackStack = true, tagStep)
    }

    fun getLoyaltyOnBoarding() {
        // The progress dialog is hidden on every exit path: response, failure or JSON exception.
        Utils.showCustomProgressDialog(this, false)
        try {
            val jwtAuth = "Bearer " + preferenceHelper?.jwt
            val apiService: ApiInterface = ApiClient().changeApiBaseUrl("https://api.mobility.example/", this)
                .create<ApiInterface>(ApiInterface::class.java)

            val responseCall: Call<BaseResponse<LoyaltyOnboardingResponse>> =
                apiService.getLoyaltyOnboarding(jwtAuth, preferenceHelper?.sessionToken)
            responseCall.enqueue(object : Callback<BaseResponse<LoyaltyOnboardingResponse>> {
                override fun onResponse(
                    call: Call<BaseResponse<LoyaltyOnboardingResponse>>,
                    response: Response<BaseResponse<LoyaltyOnboardingResponse>>
                ) {
                    Utils.hideCustomProgressDialog()
                    // A successful call with an empty or missing step list is handled like an
                    // error and closes the screen.
                    if (parseContent?.isSuccessful(response) == true && !response.body()?.response?.loyaltyOnboarding.isNullOrEmpty()) {
                        loyaltyOnboardingList = response.body()?.response?.loyaltyOnboarding!!

                        // The club's introduction ("init-loyalty") is left out here; the steps
                        // start at the first one still to do after it.
                        val currentLoyaltyOnBoarding = LoyaltyUtils().getCurrentLoyaltyStep(
                            loyaltyOnboardingList,
                            true
                        )

                        // A completed onboarding opens MainDrawerActivity and finishes this
                        // screen; the step comparison below still runs afterwards.
                        if (currentLoyaltyOnBoarding?.status == "completed") {
                            goToMainDrawerActivity()
                            finish()
                        }

                        // Only a step different from the one shown is pushed, with init true, so a
                        // later onStart does not stack the same fragment again; "verified-metamap"
                        // is shown again with init false even when unchanged.
                        if (currentLoyaltyOnBoarding?.step != loyaltyCurrent?.step) {
                            loyaltyCurrent = currentLoyaltyOnBoarding
                            goCurrentStep(true)
                        } else if (currentLoyaltyOnBoarding?.step == "verified-metamap") {
                            loyaltyCurrent = currentLoyaltyOnBoarding
                            goCurrentStep(false)
                        }
                    } else {
                        finish()
                    }
                }

                override fun onFailure(
                    call: Call<BaseResponse<LoyaltyOnboardingResponse>>,
                    t: Throwable
                ) {
                    AppLog.throwable("PaymentActivity", t)
                    Utils.hideCustomProgressDialog()
                    finish()
                }
            })
        } catch (e: JSONException) {
            AppLog.exception("ViewPaymentActivity", e)
            Utils.hideCustomProgressDialog()
            finish()
        }
    }

    /**
     * Maps each step name to its slot in goToStepFragment's when (1 to 5), so "verify-email" gives
     * 4 and shows the fourth-step fragment. Unknown or null step names show nothing.
     */
    private fun goCurrentStep(init: Boolean){
        when(loyaltyCurrent?.step){
            "init-loyalty" -> goToStepFragment(init, 1)
            "welcome-loyalty" -> goToStepFragment(init, 2)
            "Profile-picture" -> goToStepFragment(init, 3)
            "verify-email" -> goToStepFragment(init, 4)
            "verified-metamap" -> goToStepFragment(init, 5)
        }
    }

    fun nextStep(){
        // The entry LoyaltyUtils returns for the current one and the list becomes loyaltyCurrent
        // and is shown with init false.
        loyaltyCurrent =  LoyaltyUtils().goNextPageOnBoarding(loyaltyCurrent, loyaltyOnboardingList)
        goCurrentStep(false)
    }

    override fun goWithBackArrow() {}
    override fun onClick(v: View) {}
    override fun isValidate(): Boolean = false
    override fun onNetworkConnectionChanged(isConnected: Boolean) { }
    override fun onGpsConnectionChanged(isConnected: Boolean) { }
    override fun onAdminApproved(){ }
    override fun onAdminDeclined(){ }

    private fun callEventCleverTap() {
        // Sends "Loyalty_Membership_Intention" on each onStart with the current trip; the trip
        // flag is true only when the intent's method was "Trip".
        CleverTapUtils.eventAction(
            this,
            "Loyalty_Membership_Intention",
            CurrentTrip.getInstance(),
            preferenceHelper,
            null,
            null,
            null,
            false,
            method == "Trip",
            method
        )
    }
}
