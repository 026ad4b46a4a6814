/*
 * Keeps a single ongoing trip notification current while the service runs. The provider's listener
 * only pushes each TripTrackingData into a conflated channel. One main-thread coroutine, started
 * in onCreate, drains that channel: for each item it loads the driver photo on the IO dispatcher
 * and then reposts the notification under one id. A start command posts the first notification
 * immediately and replaces the provider only when it is not alive. onDestroy detaches and stops
 * the provider, closes the channel and cancels the scope. LiveNotification.isRunningService
 * mirrors the span from onCreate to onDestroy.
 */
package com.fenrevik.livenotification.infrastructure.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.text.HtmlCompat
import com.fenrevik.livenotification.LiveNotification
import com.fenrevik.livenotification.data.provider.TripTrackingDataProvider
import com.fenrevik.livenotification.data.repository.imagehtmlrepository.ImageHtmlRepository
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import com.fenrevik.livenotification.infrastructure.factory.TripTrackingDataProviderFactory
import com.fenrevik.livenotification.infrastructure.imp.repository.imageHtml.ImageHtmlLocalSourceImp
import com.fenrevik.livenotification.infrastructure.imp.repository.imageHtml.ImageHtmlRemoteSourceImp
import com.fenrevik.livenotification.infrastructure.utils.logD
import com.fenrevik.livenotification.usecases.LoadImageCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Foreground service started by LiveNotification.start: it shows the trip's ongoing notification
 * from LiveNotification.initialData, then updates it with each TripTrackingData that the provider
 * chosen by TripTrackingDataProviderFactory delivers, until it is stopped.
 */
class TripTrackingNotificationService : Service() {

    /**
     * The Main dispatcher keeps the drain loop and notify on the main thread. The SupervisorJob
     * stops a failed child from cancelling the scope, which only onDestroy cancels.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Called only from show, on the IO dispatcher. Lookups go through a repository over a local
     * and a remote source.
     */
    private val loadImageCase = LoadImageCase(ImageHtmlRepository(ImageHtmlLocalSourceImp(), ImageHtmlRemoteSourceImp()))

    /**
     * Only the latest data waits while an image loads; updates are shown one at a time, in order.
     */
    private val updates = Channel<TripTrackingData>(Channel.CONFLATED)

    /**
     * This stays null until the first valid start command and is reset to null in onDestroy.
     */
    private var provider: TripTrackingDataProvider? = null

    /**
     * Providers may call it from their own thread (the socket's), so it only hands the data on.
     */
    private val listener: (TripTrackingData) -> Unit = { updates.trySend(it) }

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        logD("$TAG > onCreate()")
        // Reset in onDestroy, so the flag covers exactly the service's lifetime.
        LiveNotification.isRunningService = true
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every creation.
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(CHANNEL_NAME)
                .build()
        )
        // This is the single consumer of updates, so items are shown strictly one after another.
        // The loop ends when onDestroy closes the channel.
        scope.launch {
            for (data in updates) show(data)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logD("$TAG > onStartCommand()")
        val configuration = LiveNotification.configuration
        val initialData = LiveNotification.initialData
        // Both values come from LiveNotification's shared state. If either is missing, the service
        // stops before going foreground and is not restarted.
        if (configuration == null || initialData == null) {
            stopSelf()
            return START_NOT_STICKY
        }

        // startForegroundService requires startForeground soon after, so the first notification is
        // posted at once, without its image.
        ServiceCompat.startForeground(
            this, NOTIFICATION_ID, buildNotification(configuration, initialData, null),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
        // Queueing the same data again shows it once its image has loaded. If a provider update is
        // queued before the loop takes this one, conflation drops it.
        updates.trySend(initialData)

        // A repeated start command keeps a provider that is still alive. A dead or missing one is
        // cleared and replaced, and the new one gets the listener before it starts.
        if (provider?.isAlive() != true) {
            provider?.clearAll()
            provider = TripTrackingDataProviderFactory.getImplement(configuration).also {
                it.addTripTrackingDataListener(listener)
                it.start()
            }
        }
        // Not sticky, so after the process is killed the system does not recreate the service on
        // its own.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        logD("$TAG > onDestroy()")
        // Listener removal and stopping come before closing the channel. Any trySend after close
        // returns a failed result instead of throwing.
        provider?.removeTripTrackingDataListener(listener)
        provider?.stop()
        provider = null
        updates.close()
        scope.cancel()
        // STOP_FOREGROUND_REMOVE also removes the ongoing notification.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        LiveNotification.isRunningService = false
        super.onDestroy()
    }

    private suspend fun show(data: TripTrackingData) {
        // The configuration is read again for each update, so queued data is skipped once it has
        // been cleared.
        val configuration = LiveNotification.configuration ?: return
        // imageUrl may give null. The notification uses whatever bitmap the case returns, or no
        // large icon if none.
        val image = withContext(Dispatchers.IO) { loadImageCase.getImage(imageUrl(configuration, data.driverPhoto)) }
        logD("$TAG > show(data: $data)")
        // This uses the same id as the foreground notification, so the notification is replaced in
        // place.
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, buildNotification(configuration, data, image))
    }

    private fun buildNotification(configuration: Configuration, data: TripTrackingData, image: Bitmap?): Notification {
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one pending
        // intent to the configured activity.
        val openIntent = Intent(this, configuration.activityOpen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val contentIntent = PendingIntent.getActivity(
            this, 0, openIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // For example, time "5 min" and carStatus "Arriving" give "5 min · Arriving". With both
        // null the result is empty.
        val status = listOfNotNull(data.time, data.carStatus).joinToString(" · ")
        // An empty status is dropped so the expanded text does not open with a blank line. Null
        // plate, model or color values are skipped.
        val details = listOfNotNull(status.ifEmpty { null }, data.plate, data.model, data.color).joinToString("\n")

        // The title is the ETA rendered from HTML, or none when the ETA is null. The collapsed
        // text falls back to the plate when the status is empty. setOnlyAlertOnce keeps repeated
        // updates silent.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(configuration.defaultImage)
            .setContentTitle(data.eta?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) })
            .setContentText(status.ifEmpty { data.plate })
            .setStyle(NotificationCompat.BigTextStyle().bigText(details))
            .setLargeIcon(image)
            .setProgress(PROGRESS_MAX, progress(data), false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
            .setContentIntent(contentIntent)
            .build()
    }

    companion object {
        private const val TAG = "TripTrackingNotificationService"
        private const val CHANNEL_ID = "live_notification_trip_tracking"
        private const val CHANNEL_NAME = "Trip tracking"
        /**
         * Used for startForeground and for every later notify, so all updates land on one
         * notification.
         */
        private const val NOTIFICATION_ID = 4721
        /**
         * Also caps progress. For example, currentStop 1 of lastStop 1 at 40% computes 140, which
         * is clamped to 100, and a lastStop of 0 is treated as 1.
         */
        private const val PROGRESS_MAX = 100

        /**
         * The trip runs through lastStop sections, each from 0 to 100 percent; the bar shows the
         * whole trip, so section 0 at 50% of two sections gives 25.
         */
        private fun progress(data: TripTrackingData): Int =
            ((data.currentStop * PROGRESS_MAX + data.percent) / data.lastStop.coerceAtLeast(1)).coerceIn(0, PROGRESS_MAX)

        /**
         * A photo path that is not a full URL is taken under the configuration's image path; none
         * gives no image.
         */
        private fun imageUrl(configuration: Configuration, photo: String?): String? = when {
            // Empty or whitespace-only paths count as no photo.
            photo.isNullOrBlank() -> null
            // Absolute http and https URLs are used unchanged. Otherwise imagePath "img/" and
            // photo "1.jpg" give "img/1.jpg", with no separator added between them.
            photo.startsWith("http://") || photo.startsWith("https://") -> photo
            else -> configuration.imagePath + photo
        }
    }
}
