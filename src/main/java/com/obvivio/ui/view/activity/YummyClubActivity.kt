/*
 * Shows a loyalty-club offer while the user is choosing a payment method, and reports back whether
 * a discount applies. onCreate parses a ServiceType from the JSON "Service" extra, formats its
 * prices, and pushes them into the view model's state. That state is collected and bound back to
 * the layout. The join button opens LoyaltyActivity, and its result becomes an "is_discount" extra
 * for this activity's caller. Skipping or pressing back returns "false", or "other" when a backup
 * promo exists.
 */
package com.obvivio.ui.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.obvivio.R
import com.obvivio.databinding.ActivityYummyClubBinding
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.ui.viewmodel.YummyClubViewModel
import com.obvivio.utils.CleverTapUtils
import com.obvivio.utils.Const
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

class YummyClubActivity : BaseActivity() {

    private lateinit var bind: ActivityYummyClubBinding
    private val viewModel: YummyClubViewModel by viewModels()
    private lateinit var moneySymbol: String
    private var service: ServiceType? = null

    /**
     * This callback acts only on RESULT_OK with an "is_discount" extra. Otherwise this screen
     * stays open. A "true" result passes through unchanged. Any other value is mapped the same way
     * as the skip button.
     */
    private val activityResultYummyClub = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result->
        if (result.resultCode == RESULT_OK){
            val intent1 = result.data
            if (intent1 != null && intent1.hasExtra("is_discount")){
                val intent = Intent()
                if (intent1.getStringExtra("is_discount") == "true"){
                    intent.putExtra("is_discount","true")
                }else{
                    if (service?.promoCodeBackup == null){
                        intent.putExtra("is_discount","false")
                    } else {
                        intent.putExtra("is_discount","other")
                    }
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferenceHelper = PreferenceHelper.getInstance(this)
        preferenceHelper?.putInLoyaltyQuotation(true)
        // This runs before any toMoneyFormat call, because moneySymbol is lateinit and reading it
        // unset would throw. It falls back to "$" when the helper or the stored currency is null.
        moneySymbol = preferenceHelper?.currency ?: "$"
        callEventCleverTap("Loyalty_In_Payment_Methods")

        bind = DataBindingUtil.setContentView(this, R.layout.activity_yummy_club)
        bind.lifecycleOwner = this
        // The initial state is bound immediately. The collector below rebinds every later emission
        // while the activity is at least STARTED.
        bind.state = viewModel.state.value

        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { updateUI(it) }
        }

        with(bind) {
            setOnPositiveClick(::handlePositiveBtn)
            setOnNegativeClick(::handleNegativeBtn)
        }

        // Load data from intent
        val serviceInfo = intent.getStringExtra("Service")
        // When the extra is absent, service stays null and most texts built below fall back to
        // empty strings.
        service = serviceInfo?.let { Gson().fromJson(it, ServiceType::class.java) }

        val screenText = preferenceHelper?.joinYummyClubScreenText
        val type = service?.promoCode?.promoType

        // A promoType of 2.0 is shown as a percentage truncated by toInt, so 12.9 becomes "12%".
        // Any other type is shown as money, and a null promoValue is formatted as 0.0.
        val memberSince = if (type == 2.0){
            val value = service?.promoCode?.promoValue?.toInt() ?: 0
            "$value%"
        }else{
            service?.promoCode?.promoValue?.let { toMoneyFormat(it) } ?: toMoneyFormat(0.0)
        }

        // With a backup promo, the "not now" option shows that promo's discounted total and
        // reveals the strike-through text. Without one, it shows the plain estimated fare and
        // hides the strike-through. Either branch can yield null, which is turned into "" in the
        // state.
        val notNowPrice= if (service?.promoCodeBackup != null) {
            bind.tvNegativeButtonStrike.visibility = View.VISIBLE
            service?.promoCodeBackup?.totalWithDiscount?.let { toMoneyFormat(it) }
        } else {
            bind.tvNegativeButtonStrike.visibility = View.GONE
            service?.estimatedFare?.let { toMoneyFormat(it) }
        }


         // Both strike texts wrap the full fare in <del> tags, so the layout is expected to render
         // them as HTML.
         viewModel.setState(YummyClubViewModel.State(
            greeting = screenText?.title ?: "",
            serviceImage = Const.IMAGE_BASE_URL + service?.typeImageUrl,
            serviceName = service?.name ?: "",
            discountRate = "$memberSince OFF",
            discountPrice = service?.promoCode?.totalWithDiscount?.let { toMoneyFormat(it) } ?: "",
            realPrice = service?.estimatedFare?.let { toMoneyFormat(it) } ?: "",
            benefitsTitle = screenText?.benefitTitle ?: getString(R.string.yummy_club_more_benefit_joining_club),
            items = screenText?.benefits ?: listOf(),
            positiveButtonText =getString(R.string.yummy_club_join_travel_for,service?.promoCode?.totalWithDiscount?.let { toMoneyFormat(it) } ?: ""),
            negativeButtonStrikeText =  "<del>${service?.estimatedFare?.let { toMoneyFormat(it) } ?: ""}</del>",
            negativeButtonText = getString(R.string.yummy_club_not_now_travel, notNowPrice ?: ""),
            positiveButtonStrikeText =  "<del>${service?.estimatedFare?.let { toMoneyFormat(it) } ?: ""}</del>"
        ))
    }
    private fun updateUI(state: YummyClubViewModel.State) {
        bind.state = state
    }

    override fun onClick(view: View) {

    }

    /**
     * This passes the formatted full fare to LoyaltyActivity. The final result for the caller is
     * decided later in activityResultYummyClub.
     */
    private fun handlePositiveBtn(view: View) {
        val intent = Intent(this, LoyaltyActivity::class.java)
        intent.putExtra("method","PaymentMethods")
        intent.putExtra("TripEstimatedFareTotal",service?.estimatedFare?.let { toMoneyFormat(it) } ?: "")
        activityResultYummyClub.launch(intent)
    }

    /**
     * This mirrors onBackPressed. It clears the loyalty-quotation flag set in onCreate, logs the
     * skip, and finishes with RESULT_OK.
     */
    private fun handleNegativeBtn(view: View) {
        preferenceHelper?.putInLoyaltyQuotation(false)
        callEventCleverTap("Loyalty_Membership_Skipped")
        val intent = Intent()
        if (service?.promoCodeBackup == null){
            intent.putExtra("is_discount","false")
        } else {
            intent.putExtra("is_discount","other")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun callEventCleverTap(event:String){
        CleverTapUtils.eventAction(
            this,
            event,
            CurrentTrip.getInstance(),
            preferenceHelper,
            null,
            null,
            null,
            false,
            false,
            "PaymentMethods"
        )
    }
    /**
     * This always returns false.
     */
    override fun isValidate(): Boolean {
        return false
    }

    override fun onBackPressed() {
        preferenceHelper?.putInLoyaltyQuotation(false)
        callEventCleverTap("Loyalty_Membership_Skipped")
        val intent = Intent()
        if (service?.promoCodeBackup == null){
            intent.putExtra("is_discount","false")
        } else {
            intent.putExtra("is_discount","other")
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun goWithBackArrow() {
    }

    override fun onAdminApproved() {
    }

    override fun onAdminDeclined() {
    }

    /**
     * This toggles the no-connection sheet, closing it on reconnect and showing it on loss.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected)
            closedEnableDialogInternet()
        else
            showNoConnectionBottomSheetDialog()
    }

    override fun onGpsConnectionChanged(isConnected: Boolean) {
    }

    /**
     * This prefixes the currency symbol to Utils.twoDigitString(value). It depends on onCreate
     * having set moneySymbol.
     */
    private fun toMoneyFormat(value: Double): String {
        return moneySymbol + Utils.twoDigitString(value)
    }


}
