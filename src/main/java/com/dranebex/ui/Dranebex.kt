/*
 * Holds the process-wide SDK instance and forwards the host's calls to the chat provider, which it
 * looks up on each use. init must come first. It sets up the core, replaces the instance, starts
 * counting started activities and chat screens, attaches the in-app notifier, and launches the
 * provider's init. Asynchronous results reach host callbacks through one main-thread scope per
 * instance.
 */
package com.dranebex.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.listeners.KusChatListener
import com.dranebex.core.models.KusIdentifiedCustomer
import com.dranebex.core.models.KusPreferredView
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusConversation
import com.dranebex.core.models.chat.KusConversationPreview
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.activities.KusMainActivity
import com.dranebex.ui.utils.helpers.KusNotificationService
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

    /**
     * SupervisorJob keeps one failing launch from cancelling the scope or its other children.
     * Dispatchers.Main puts every callback on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * This is a getter, not a stored field: each access asks the service locator again, passing
     * the application.
     */
    private val chatProvider: KusChatProvider
        get() = KusServiceLocator.getChatProvider(application)

    /** Opens the chat screen on the given view, over the app's current screen. */
    fun open(preferredView: KusPreferredView) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        application.startActivity(
            KusMainActivity.intent(application, preferredView).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Identifies the customer by the host's JSON web token. */
    fun logIn(jwtToken: String, callback: (KusResult<KusIdentifiedCustomer>) -> Unit) {
        // The callback runs on the main thread once login returns, with Success or Error.
        scope.launch { callback(chatProvider.logIn(jwtToken)) }
    }

    fun logOut() = chatProvider.logOut()

    /**
     * Unlike logIn, this has no callback. The result returns in the caller's coroutine, and this
     * class adds no dispatcher switch.
     */
    suspend fun describeCustomer(describeAttributes: KusCustomerDescribeAttributes): KusResult<Boolean> =
        chatProvider.describeCustomer(describeAttributes)

    /**
     * Registers the device's push token for chat notifications once the push service hands it out;
     * without the push service (no Firebase app) the chat works without notifications.
     */
    fun registerDevice() {
        // The catch below covers only getInstance and the listener registration. The listener body
        // runs later, outside the catch.
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) task.result else null
                // A failed task and a successful one with a null or blank token both stop here. In
                // the second case task.exception is null.
                if (token.isNullOrBlank()) {
                    KusLog.kusLogInfo("No push token for chat notifications", task.exception)
                    return@addOnCompleteListener
                }
                // The listener lambda cannot suspend, so registration is launched on the
                // instance's main scope.
                scope.launch { KusServiceLocator.getPushRegistrationProvider(application).registerDeviceToken(token) }
            }
        } catch (exception: IllegalStateException) {
            KusLog.kusLogInfo("Push notifications are not available for the chat", exception)
        }
    }

    /**
     * This state outlives any one Dranebex object: init replaces instance but keeps the counters
     * and the single shared notifier.
     */
    companion object {
        @Volatile
        private var instance: Dranebex? = null

        @Volatile
        private var startedActivities = 0

        /**
         * Counts the started KusMainActivity screens among those activities; while it is above
         * zero, the in-app notifier shows nothing.
         */
        @Volatile
        private var startedChatScreens = 0

        /**
         * Only start and stop change the counts. Example: the host screen starts (1); the chat
         * screen starts on top (2, chat 1); the host stops (1, chat 1), so notifications stay off.
         * Leaving the chat then gives 0 and 0, so isBackground is true and notifications are
         * shown.
         */
        private val activityCounter = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (activity is KusMainActivity) startedChatScreens++
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                if (activity is KusMainActivity) startedChatScreens--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        }

        /**
         * While the app is in use but the chat screen is not showing, an agent's message or survey
         * is shown as a notification that opens its conversation.
         */
        private val inAppNotifier = object : KusChatListener {
            // Returns null when init has not run or a chat screen is started, which skips the
            // notification. Otherwise it returns the application, used to post the notification.
            private fun context() = instance?.application?.takeIf { startedChatScreens <= 0 }

            override fun onChatMessageReceived(conversationId: String, chatMessage: KusChatMessage) {
                if (!chatMessage.isFromCustomer) context()?.let { KusNotificationService.showInAppNotification(chatMessage, it) }
            }

            override fun onSatisfactionEventReceived(conversationId: String, satisfaction: KusSatisfaction) {
                // Satisfaction events have no sender check; they are shown whenever context()
                // returns the application.
                context()?.let { KusNotificationService.showSatisfactionNotification(conversationId, null, satisfaction, it) }
            }

            override fun onAgentIsTyping(conversationId: String, typingIndicator: KusTypingIndicator) = Unit
            override fun onUnreadCountChange(conversationId: String, unreadCount: Int) = Unit
            override fun onAgentJoined(conversationId: String, agent: KusUser) = Unit
            override fun onPreviewChanged(conversationId: String, preview: KusConversationPreview) = Unit
            override fun onConversationLastMessageAtChanged(conversationId: String, lastMessageAt: Long) = Unit
            override fun onConversationCreated(conversation: KusConversation) = Unit
            override fun onConversationEnded(conversation: KusConversation) = Unit
            override fun onConversationUnended(conversation: KusConversation) = Unit
            override fun onConversationDeleted(conversation: KusConversation) = Unit
            override fun onConversationMerged(source: KusConversation, target: KusConversation) = Unit
            override fun onCustomerMerged(customerId: String) = Unit
            override fun onCustomerDeleted() = Unit
            override fun onAssistantEnded(conversation: KusConversation) = Unit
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
            // Each call makes a fresh instance. The previous instance's scope is left running, so
            // work it already launched still completes.
            val dranebex = Dranebex(application)
            countActivitiesOf(application)
            instance = dranebex
            // The one shared notifier is added again on every init call, to whichever provider the
            // locator returns.
            dranebex.chatProvider.addChatListener(inAppNotifier)
            dranebex.scope.launch { callback(dranebex.chatProvider.init()) }
        }

        /**
         * Remembers which application the counter is registered with, so repeated init calls
         * register it only once.
         */
        @Volatile
        private var countedApplication: Application? = null

        /** The screens counted are those of the application that the SDK runs in. */
        private fun countActivitiesOf(application: Application) {
            if (countedApplication === application) return
            // When the application changes, the old registration is dropped and both counts reset,
            // since they described the old application's screens.
            countedApplication?.unregisterActivityLifecycleCallbacks(activityCounter)
            startedActivities = 0
            startedChatScreens = 0
            // Screens already started before this registration are not counted, so the counts
            // begin at zero even if a screen is showing.
            application.registerActivityLifecycleCallbacks(activityCounter)
            countedApplication = application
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
