package com.dranebex.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.activities.KusMainActivity
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The chat SDK's entry point for the host app: init once, then log the customer in, describe them,
 * register the device for chat notifications and open the chat screen. Callbacks run on the main
 * thread.
 */
class Dranebex private constructor(private val application: Application) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val chatProvider: KusChatProvider
        get() = KusServiceLocator.getChatProvider(application)

    /** Opens the chat screen on the given view, over the app's current screen. */
    fun open(preferredView: KusPreferredView) {
        application.startActivity(
            KusMainActivity.intent(application, preferredView).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Identifies the customer by the host's JSON web token. */
    fun logIn(jwtToken: String, callback: (KusResult<KusIdentifiedCustomer>) -> Unit) {
        scope.launch { callback(chatProvider.logIn(jwtToken)) }
    }

    fun logOut() = chatProvider.logOut()

    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        chatProvider.describeCustomer(describeAttributes)

    /**
     * Registers the device's push token for chat notifications once the push service hands it out;
     * without the push service (no Firebase app) the chat works without notifications.
     */
    fun registerDevice() {
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                if (token.isNullOrBlank()) {
                    KusLog.kusLogInfo("No push token for chat notifications", task.exception)
                    return@addOnCompleteListener
                }
                scope.launch { KusServiceLocator.KusPushRegistrationProvider(application).registerDeviceToken(token) }
            }
        } catch (exception: IllegalStateException) {
            KusLog.kusLogInfo("Push notifications are not available for the chat", exception)
        }
    }

    companion object {
        @Volatile
        private var instance: Dranebex? = null

        @Volatile
        private var startedActivities = 0

        private val activityCounter = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }

        /**
         * Sets the SDK up with the organisation's API key and the host's options, then reads the
         * chat settings and opens the customer's session; the callback gets Success(true) when the
         * chat is ready, Success(false) when the organisation has it off, or the error. Calling it
         * again applies new options.
         */
        @JvmStatic
        fun init(
            application: Application,
            apiKey: String,
            options: DranebexOptions?,
            callback: (KusResult<Boolean>) -> Unit
        ) {
            DranebexCore.init(application, apiKey, options)
            val dranebex = Dranebex(application)
            if (instance == null) application.registerActivityLifecycleCallbacks(activityCounter)
            instance = dranebex
            dranebex.scope.launch { callback(dranebex.chatProvider.init()) }
        }

        /** Throws IllegalStateException until init has run. */
        @JvmStatic
        fun getInstance(): Dranebex =
            instance ?: throw IllegalStateException("Dranebex is not initialised: call Dranebex.init first")

        /** True while none of the app's screens is visible. */
        @JvmStatic
        fun isBackground(): Boolean = startedActivities <= 0
    }
}
