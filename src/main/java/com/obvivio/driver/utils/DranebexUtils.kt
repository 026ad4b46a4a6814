/*
 * Starts the chat SDK for the driver. Once the SDK is up, it logs the provider in and sends the
 * provider's profile as customer attributes. init stores the preference helper that the later
 * steps read and builds the SDK options from the brand and the language. In the SDK's init
 * callback it records the init flag, registers the device, logs in and, if asked, opens the help
 * home. A successful login launches the attribute upload as a coroutine, and errors along the way
 * are logged, not shown.
 */
package com.obvivio.driver.utils

import android.app.Application
import android.util.Log
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusPhone
import com.dranebex.ui.Dranebex
import com.dranebex.ui.DranebexOptions
import com.obvivio.driver.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The driver side's door to the chat SDK (the rider side's DranebexUtils, on the driver's brand
 * and preferences): init starts the SDK, logs the provider in with the stored chat token, sends
 * the provider's attributes, and opens the help home when asked.
 */
class DranebexUtils {

    companion object {

        /**
         * The keys of the custom attributes sent with the provider's details.
         */
        private const val DRANEBEX_KEY_NAME = "nameStr"
        private const val DRANEBEX_KEY_USER_UNIQUE_ID = "userUniqueIdStr"
        private const val DRANEBEX_KEY_USER_LOYALTY_TIER = "userLoyaltyTierStr"
        private const val DRANEBEX_KEY_USER_EMAIL = "userEmail"
        private const val DRANEBEX_KEY_USER_PHONE_NUMBER = "userPhoneNumberStr"

        private val TAG = DranebexUtils::class.java.simpleName

        /**
         * Set by init's first statement. logIn and openBaseHome read it only from init's
         * callbacks, so it is set before they run.
         */
        private lateinit var preferenceHelperDriver: PreferenceHelperDriver

        fun init(application: Application, openDranebex: Boolean, preferenceHelperDriver: PreferenceHelperDriver) {
            try {
                // Assigned before anything that can throw, so the catch block can still record the
                // flag through it.
                this.preferenceHelperDriver = preferenceHelperDriver

                // The user locale is built from the stored language code alone, with no country.
                val buildOption = DranebexOptions.Builder()
                    .setBrandId(application.getString(R.string.DRANEBEX_BRAND_DRIVER))
                    .setUserLocale(Locale(preferenceHelperDriver.getLanguageCode()))
                    .hideNewConversationButton(false)
                    .setLogLevel(2)
                    .hideHistoryNavigation(false)
                    .build()

                Dranebex.init(application, application.getString(R.string.DRANEBEX_API_KEY_DRIVER), buildOption) {
                    Log.i(TAG, "Dranebex is initialized ${it.getDataOrNull()}")
                    // Set on any result, so openBaseHome is guarded by it alone.
                    this.preferenceHelperDriver.putDranebexInit(true)
                    // Device registration, login and the optional opening happen only when init
                    // succeeded.
                    if (it is KusResult.Success) {
                        Dranebex.getInstance().registerDevice()
                        // The stored chat token is the login credential, and the login result
                        // comes back in logIn's callback.
                        logIn(this.preferenceHelperDriver.getJwtDranebex())
                        if (openDranebex) {
                            openBaseHome()
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures thrown while building the options or calling init land here, and they
                // store the flag as false.
                this.preferenceHelperDriver.putDranebexInit(false)
                AppLog.handleException(TAG, e)
            }
        }

        private fun openBaseHome() {
            try {
                // Opens only when the stored flag is set and an SDK instance exists; any exception
                // is logged.
                if (preferenceHelperDriver.isDranebexInit() && Dranebex.getInstance() != null) {
                    Dranebex.getInstance().open(KusPreferredView.KNOWLEDGE_BASE_HOME)
                }
            } catch (e: Exception) {
                AppLog.handleException(TAG, e)
            }
        }

        private fun logIn(jwt: String) {
            // Success uploads the attributes, Error logs the exception, and Loading does nothing.
            Dranebex.getInstance().logIn(jwt) {
                when (it) {
                    is KusResult.Success -> GlobalScope.launch {
                        // The name is the first and last name joined by one space.
                        registerProviderAttributes(
                            preferenceHelperDriver.getUserUniqueId(),
                            "${preferenceHelperDriver.getFirstName()} ${preferenceHelperDriver.getLastName()}",
                            preferenceHelperDriver.getContact(),
                            preferenceHelperDriver.getTierTitleEn(),
                            preferenceHelperDriver.email
                        )
                    }
                    is KusResult.Error -> AppLog.handleThrowable(TAG, it.exception)
                    KusResult.Loading -> {}
                }
            }
        }

        /**
         * Every attribute is sent, with a missing value sent empty; the phone entry is attached
         * only when there is a phone.
         */
        private suspend fun registerProviderAttributes(
            userUniqueId: Int, name: String, phone: String?, tier: String, email: String
        ) {
            val customAttributes = mutableMapOf<String, Any>(
                Pair(DRANEBEX_KEY_USER_UNIQUE_ID, userUniqueId.toString()),
                Pair(DRANEBEX_KEY_NAME, name),
                Pair(DRANEBEX_KEY_USER_LOYALTY_TIER, tier),
                Pair(DRANEBEX_KEY_USER_EMAIL, email),
                Pair(DRANEBEX_KEY_USER_PHONE_NUMBER, phone ?: "")
            )
            // A phone of null or "" sends an empty phone attribute and no phone entry; "123" sends
            // both.
            val attributes = if (!phone.isNullOrEmpty()) {
                KusCustomerDescribeAttributes(phones = listOf(KusPhone(phone)), customAttributes = customAttributes)
            } else {
                KusCustomerDescribeAttributes(customAttributes = customAttributes)
            }
            // The result is only logged, and nothing is retried.
            when (Dranebex.getInstance().describeCustomer(attributes)) {
                is KusResult.Success -> AppLog.Log(TAG, "Successful attributes register")
                is KusResult.Error -> AppLog.Log(TAG, "Error data register")
                KusResult.Loading -> {}
            }
        }
    }
}
