/*
 * Routes three kinds of chat events to one system notification path: incoming push messages
 * recognised as Dranebex pushes, new agent messages, and satisfaction-form introductions. Each
 * builds a KusPushNotification and goes through sendPush, which hands it to the
 * NotificationManager's sendDranebexChatNotification extension. The app's background state from
 * Dranebex.isBackground decides which path shows: remote pushes only while backgrounded, in-app
 * messages only while foregrounded, and satisfaction prompts in either state.
 */
package com.dranebex.ui.utils.helpers

import android.app.NotificationManager
import android.app.TaskStackBuilder
import android.content.Context

import androidx.core.content.ContextCompat

import com.google.firebase.messaging.RemoteMessage
import com.dranebex.core.models.chat.KusChatMessage
import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.core.providers.asPushMessage
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.Dranebex

internal object KusNotificationService {

    /**
     * @return true if this is a dranebex push notification. Otherwise false.
     */
    fun onMessageReceived(remoteMessage: RemoteMessage, context: Context, customBackStack: TaskStackBuilder? = null): Boolean {
        // Returns false so the caller can pass non-Dranebex pushes to its own handler.
        if (!isDranebexPush(remoteMessage)) {
            return false
        }

        // In the foreground nothing is shown here, yet true is still returned, so the push is
        // treated as handled.
        if (Dranebex.isBackground()) {
            KusLog.kusLogDebug("App is in Background. Showing notification")
            remoteMessage.data.asPushMessage()?.let {
                // An unparseable payload or blank display text is silently skipped.
                if (!it.displayText.isBlank()) {
                    KusLog.kusLogDebug("Message data payload: $it")
                    sendPush(it, context, customBackStack)
                }
            }
        }

        return true
    }

    /**
     * Verifies if the received push is from dranebex.
     */
    private fun isDranebexPush(remoteMessage: RemoteMessage): Boolean {
        return try {
            // Recognised only when the "name" data field contains "dranebex"; a missing field
            // counts as not Dranebex.
            remoteMessage.data["name"]?.contains("dranebex") ?: false
        } catch (e: Exception) {
            KusLog.kusLogDebug("Push notification was not of type dranebex")
            // Any error while reading the data map also classifies the message as not Dranebex.
            false
        }
    }

    /**
     * Show in app notification when app is in the foreground
     */
    internal fun showInAppNotification(message: KusChatMessage, context: Context) {
        message.apply {
            val text = body

            if (!Dranebex.isBackground() && !text.isNullOrBlank()) {
                KusLog.kusLogDebug("App is in Foreground. Showing in app notification")

                // The title is the sender's display name, or null when no sender is attached; no
                // custom back stack is passed.
                val pushNotification = KusPushNotification(
                    conversationId = conversationId,
                    title = sentByUser?.displayName,
                    description = text,
                    sentFromAgent = sentByUser,
                )

                sendPush(pushNotification, context)
            }
        }
    }

    internal fun showSatisfactionNotification(
        conversationId: String,
        user: KusUser?,
        satisfaction: KusSatisfaction,
        context: Context
    ) {
        val text = satisfaction.form?.introduction
        // Skipped when the form or its introduction is missing or blank; no background check is
        // made here.
        if (!text.isNullOrBlank()) {
            val pushNotification = KusPushNotification(
                conversationId = conversationId,
                title = null,
                description = text,
                sentFromAgent = user
            )

            sendPush(pushNotification, context)
        }
    }

    private fun sendPush(pushNotification: KusPushNotification,
                         context: Context,
                         customBackStack: TaskStackBuilder? = null) {
        // The optional back stack is forwarded unchanged; only onMessageReceived ever supplies
        // one.
        val manager = ContextCompat.getSystemService(context, NotificationManager::class.java) as NotificationManager
        manager.sendDranebexChatNotification(pushNotification, context, customBackStack)
    }
}
