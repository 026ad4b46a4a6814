/*
 * Sets up and drives a third-party chat SDK session from stored user data. init keeps the
 * PreferenceHelper in a companion field, builds SDK options from string resources and the stored
 * language code, and calls Dranebex.init. Its callback records an init flag and, on success,
 * registers the device, logs in with the stored JWT and can open the knowledge-base home. A
 * successful login launches a coroutine that sends the stored profile as customer attributes.
 * openBaseHome and logout check the stored flag before touching the SDK instance, and helpCenter
 * opens a support page in WebViewActivity.
 */
package com.obvivio.utils

import android.app.Application
import android.content.Intent
import android.util.Log
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusPhone
import com.dranebex.ui.Dranebex
import com.dranebex.ui.DranebexOptions
import com.obvivio.R
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.ui.view.activity.WebViewActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CompletableFuture

class DranebexUtils {

    companion object {

        /**
         * Names of the custom attributes sent through describeCustomer; the keys ending in Bool
         * and Num are paired with a Boolean and an Int, and the rest with strings.
         */
        private const val DRANEBEX_KEY_NAME = "nameStr"
        private const val DRANEBEX_KEY_USER_UNIQUE_ID = "userUniqueIdStr"
        private const val DRANEBEX_KEY_IS_USER_LOYALTY = "isUserLoyaltyBool"
        private const val DRANEBEX_KEY_USER_LOYALTY_TIER = "userLoyaltyTierStr"
        private const val DRANEBEX_KEY_USER_NUMBER_TRIPS = "userNumberTripsNum"
        private const val DRANEBEX_KEY_USER_LAST_TRIP = "userLastTripStr"
        private const val DRANEBEX_KEY_USER_EMAIL = "userEmail"
        private const val DRANEBEX_KEY_USER_PHONE_NUMBER = "userPhoneNumberStr"

        private val TAG = DranebexUtils::class.java.simpleName

        /**
         * Set only by init; reading it earlier throws UninitializedPropertyAccessException, which
         * openBaseHome's try block catches and prints.
         */
        private lateinit var preferenceHelper: PreferenceHelper

        fun init(application: Application, openDranebex: Boolean, preferenceHelper: PreferenceHelper) {
            try {
                // Must be assigned before Dranebex.init, because the init callback and the catch
                // block both read this field; if assignment itself failed, the catch would hit an
                // uninitialized lateinit.
                this.preferenceHelper = preferenceHelper

                // The locale is built from the stored language code alone, so "es" gives
                // Locale("es") with no country part.
                val buildOption = DranebexOptions.Builder()
                    .setBrandId(application.getString(R.string.DRANEBEX_BRAND_USER))
                    .setUserLocale(Locale(this.preferenceHelper.getLanguageCode()))
                    .hideNewConversationButton(false)
                    .setLogLevel(2)
                    .hideHistoryNavigation(false)
                    .build()

                Dranebex.init(application, application.getString(R.string.DRANEBEX_API_KEY_USER), buildOption) {
                    Log.i(TAG, "Dranebex is initialized ${it.getDataOrNull()}")
                    // Written before the result is checked, so the stored flag reads true for
                    // whichever KusResult the callback receives.
                    this.preferenceHelper.putDranebexInit(true)
                    if (it is KusResult.Success) {
                        // Device registration, login and the optional knowledge-base opening only
                        // run once init has succeeded, since they all call Dranebex.getInstance().
                        Dranebex.getInstance().registerDevice()
                        val jwtDranebex = this.preferenceHelper.getJwtDranebex()
                        logIn(jwtDranebex)
                        // Lets a caller open the knowledge base as soon as init finishes, without
                        // a second call that might run before the SDK is ready.
                        if(openDranebex){
                            openBaseHome()
                        }
                    }
                }

            } catch (e: Exception) {
                // Marks the SDK as not ready so that openBaseHome and logout skip their SDK calls.
                this.preferenceHelper.putDranebexInit(false)
                AppLog.error(TAG, "Dranebex error ${e.localizedMessage}")
                e.printStackTrace()
            }
        }

        internal fun openBaseHome() {
            try {
                // Requires both the stored flag and a non-null instance; any exception thrown by
                // open is only printed.
                if (preferenceHelper.isDranebexInit() && Dranebex.getInstance() != null) {
                    Dranebex.getInstance().open(KusPreferredView.KNOWLEDGE_BASE_HOME)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Uses the helper passed in rather than the lateinit field, so it can run even when init
         * has not been called in this process.
         */
        fun logout(preferenceHelper: PreferenceHelper) {
            try {
                if (preferenceHelper.isDranebexInit() && Dranebex.getInstance() != null) {
                    Dranebex.getInstance().logOut()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        internal fun logIn(jwt: String) {
            AppLog.log(TAG, "login")
            // Calls getInstance without a guard, so it must only run after a successful
            // Dranebex.init.
            Dranebex.getInstance().logIn(jwt) {
                // Only Success and Error do any work; Loading is ignored.
                when (it) {
                    is KusResult.Success -> {
                        val kusCustomer = it.data
                        AppLog.error(TAG, "KusResult.Success ${it.data}")
                        // registerUserAttributes is a suspend function and the SDK callback is
                        // not, so it runs in a GlobalScope coroutine that is not tied to any
                        // screen's lifecycle.
                        GlobalScope.launch {
                            // The name is built as "first last", so "X" and "Y" give "X Y"; a null
                            // part is rendered as the text "null" by the string template.
                            registerUserAttributes(
                                preferenceHelper.getUserUniqueId(),
                                "${preferenceHelper.getFirstName()} ${preferenceHelper.getLastName()}",
                                preferenceHelper.getContact(),
                                preferenceHelper.getIsUserLoyalty(),
                                preferenceHelper.getTierTitleEn(),
                                preferenceHelper.getTripsTotal(),
                                preferenceHelper.getLastTripId(),
                                preferenceHelper.getEmail(),
                            )
                        }
                    }
                    is KusResult.Error -> {
                        it.exception.message?.let { message ->
                            AppLog.error(TAG, message)
                        }
                        it.exception.printStackTrace()
                        it.exception.localizedMessage
                    }
                    KusResult.Loading -> {

                    }
                }
            }
        }

        /**
         * Builds the attribute set, waits on the suspending describeCustomer call and only logs
         * its outcome. Null arguments become "", false or 0 in the map, except the id, which
         * toString turns into "null".
         */
        private suspend fun registerUserAttributes(userUniqueId: Int? = null,
                                                   name: String? = null,
                                                   phone: String? = null,
                                                   isLoyalty: Boolean? = null,
                                                   tier: String? = null,
                                                   completedTrip: Int? = null,
                                                   lastTrip: String? = null,
                                                   email: String? = null): CompletableFuture<Any> {

            var customerDescribeAttributes: KusCustomerDescribeAttributes
            // A non-empty phone is also sent as a KusPhone in the phones list; otherwise only the
            // custom attributes are sent, with the phone stored as "".
            if(!phone.isNullOrEmpty()){
                customerDescribeAttributes = KusCustomerDescribeAttributes(
                    phones = listOf(KusPhone(phone)),
                    customAttributes = mutableMapOf(
                        Pair(DRANEBEX_KEY_USER_UNIQUE_ID, userUniqueId.toString()),
                        Pair(DRANEBEX_KEY_NAME, (name ?: "")),
                        Pair(DRANEBEX_KEY_IS_USER_LOYALTY, (isLoyalty ?: false)),
                        Pair(DRANEBEX_KEY_USER_LOYALTY_TIER, (tier ?: "")),
                        Pair(DRANEBEX_KEY_USER_NUMBER_TRIPS, (completedTrip ?: 0)),
                        Pair(DRANEBEX_KEY_USER_LAST_TRIP, (lastTrip ?: "")),
                        Pair(DRANEBEX_KEY_USER_EMAIL, (email ?: "")),
                        Pair(DRANEBEX_KEY_USER_PHONE_NUMBER, phone),
                    )
                )
            }else{
                customerDescribeAttributes = KusCustomerDescribeAttributes(
                    customAttributes = mutableMapOf(
                        Pair(DRANEBEX_KEY_USER_UNIQUE_ID, userUniqueId.toString()),
                        Pair(DRANEBEX_KEY_NAME, (name ?: "")),
                        Pair(DRANEBEX_KEY_IS_USER_LOYALTY, (isLoyalty ?: false)),
                        Pair(DRANEBEX_KEY_USER_LOYALTY_TIER, (tier ?: "")),
                        Pair(DRANEBEX_KEY_USER_NUMBER_TRIPS, (completedTrip ?: 0)),
                        Pair(DRANEBEX_KEY_USER_LAST_TRIP, (lastTrip ?: "")),
                        Pair(DRANEBEX_KEY_USER_EMAIL, (email ?: "")),
                        Pair(DRANEBEX_KEY_USER_PHONE_NUMBER, (phone ?: "")),
                    )
                )
            }

            // The result is only logged; a failed describe is not retried.
            when (val customerResult = Dranebex.getInstance().describeCustomer(customerDescribeAttributes)) {
                is KusResult.Success -> {
                    AppLog.log(TAG,"Successful attributes register")
                }
                is KusResult.Error -> {
                    AppLog.log(TAG,"Error data register")
                }
                KusResult.Loading -> {
                }
            }

            return GlobalScope.future { "Test" }
        }


        /**
         * Opens the support page in WebViewActivity, passing the URL and the localized support
         * title as the "url" and "title" extras.
         */
        fun helpCenter(activity: BaseActivity) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", "https://support-center.example/lang/es/")
            intent.putExtra("title", activity.getString(R.string.text_support))
            activity.startActivity(intent)
            // Called after startActivity so that the new screen slides in from the right while the
            // current one slides out to the left.
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }
}
