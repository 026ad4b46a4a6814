/*
 * Posts a chat push as a high-importance notification whose tap opens the pushed conversation. The
 * channel is created lazily on Android 8 and later. The pending intent comes from the caller's
 * back stack when one is given, and from a plain activity intent otherwise. Notifications are
 * keyed by conversation id as the tag, with one fixed numeric id.
 */
package com.dranebex.ui.utils.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dranebex.core.providers.KusPushNotification
import com.dranebex.ui.R
import com.dranebex.ui.activities.KusMainActivity

/**
 * This is used both for the existence check and for every notification built here, so they always
 * refer to the same channel.
 */
private const val CHAT_CHANNEL_ID = "dranebex_chat"

/**
 * Shows a chat message as a notification that opens its conversation, one notification per
 * conversation (a newer message replaces the older). The host's back stack, when given, is what
 * Back returns to from the chat.
 */
internal fun NotificationManager.sendDranebexChatNotification(
    pushNotification: KusPushNotification,
    context: Context,
    customBackStack: TaskStackBuilder? = null
) {
    // Channels exist only from API 26. Because the channel is created only when missing, later
    // calls reuse the existing one instead of building it again.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getNotificationChannel(CHAT_CHANNEL_ID) == null) {
        createNotificationChannel(
            NotificationChannel(
                CHAT_CHANNEL_ID,
                context.getString(R.string.kus_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }
    val intent = KusMainActivity.conversationIntent(context, pushNotification.conversationId)
    val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    // The request code differs per conversation, so with FLAG_UPDATE_CURRENT one conversation's
    // pending intent does not overwrite another's extras. Two ids with equal hash codes would
    // still share one pending intent.
    val requestCode = pushNotification.conversationId.hashCode()
    // With a back stack, the conversation intent is pushed on top of it and the stack's pending
    // intent is used. Without one, the activity is started alone.
    val pendingIntent = customBackStack?.addNextIntent(intent)?.getPendingIntent(requestCode, flags)
        ?: PendingIntent.getActivity(context, requestCode, intent, flags)
    val notification = NotificationCompat.Builder(context, CHAT_CHANNEL_ID)
        .setSmallIcon(android.R.drawable.stat_notify_chat)
        .setContentTitle(pushNotification.title ?: context.getString(R.string.kus_notification_title))
        .setContentText(pushNotification.displayText)
        .setStyle(NotificationCompat.BigTextStyle().bigText(pushNotification.displayText))
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .build()
    // The tag is what separates conversations, since the numeric id is the same for all of them.
    notify(pushNotification.conversationId, NOTIFICATION_ID, notification)
}

private const val NOTIFICATION_ID = 7301
