/*
 * Starts and stops a foreground notification service for trip tracking, after first checking the
 * notification permission. Construction writes the configuration to companion-object fields, and
 * start writes the trip data there too, so every instance shares the same state. Permission
 * problems are not requested here: they go back to the caller through the onPermissionRequired
 * callback, and the caller must call start again later.
 */
package com.fenrevik.livenotification

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import com.fenrevik.livenotification.domain.enums.PermissionStatus
import com.fenrevik.livenotification.infrastructure.service.TripTrackingNotificationService
import com.fenrevik.livenotification.infrastructure.utils.logD
import com.fenrevik.livenotification.infrastructure.utils.logE
import com.fenrevik.livenotification.infrastructure.utils.logW

class LiveNotification(
    private val context: Context,
    configuration: Configuration
) {

    /**
     * Each new instance overwrites the shared configuration, so the one created last wins.
     */
    init {
        Companion.configuration = configuration

        logD("$LOG > init > configuration: ${Companion.configuration}")
    }

    fun start(
        initialData: TripTrackingData,
        onPermissionRequired: (permission: String, status: PermissionStatus) -> Unit
    ) {
        logD("$LOG > start()")

        // startForegroundService only exists from API 26 (Android 8.0), so on older devices start
        // does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        // The flag lives in the companion, so it is shared by all instances.
        if (isRunningService) return

        /// Check and request notification permission if required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // On Android 13 and later, a true rationale result means the user already refused
            // once. A non-Activity context cannot ask, so it always reports PENDING.
            val isDeniedByUser = when (context) {
                is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                else -> false
            }

            logW("$LOG > start() > permission not granted > isDeniedByUser: $isDeniedByUser")
            /// Notify the user that permission is needed
            if (isDeniedByUser) {
                onPermissionRequired(
                    Manifest.permission.POST_NOTIFICATIONS,
                    PermissionStatus.DENIED_BY_USER
                )
            } else {
                onPermissionRequired(
                    Manifest.permission.POST_NOTIFICATIONS,
                    PermissionStatus.PENDING
                )
            }
            // Nothing is stored and no service starts, so the caller must call start again once
            // permission is granted.
            return
        }

        // This is set before the service is started, so the shared field already holds the new
        // data when the start is requested.
        Companion.initialData = initialData

        startNotificationService()
    }

    fun stop() {
        logD("$LOG > stop()")

        // Stop does nothing unless the shared flag says the service is running.
        if (!isRunningService) return

        stopNotificationService()
    }

    private fun startNotificationService() {
        logD("$LOG > startNotificationService()")

        try {
            val intent = Intent(context, TripTrackingNotificationService::class.java)

            // Exceptions are only logged, so a failed start gives the caller no signal.
            context.startForegroundService(intent)
        } catch (e: Exception) {
            logE("$LOG > startNotificationService(): e: $e")
        }
    }

    private fun stopNotificationService() {
        logD("$LOG > stopNotificationService()")

        val intent = Intent(context, TripTrackingNotificationService::class.java)

        context.stopService(intent)
    }

    companion object {

        const val LOG = "LiveNotification"

        /**
         * This stays null until the first instance is constructed.
         */
        var configuration: Configuration? = null

        var initialData: TripTrackingData? = null

        var isRunningService = false
    }
}
