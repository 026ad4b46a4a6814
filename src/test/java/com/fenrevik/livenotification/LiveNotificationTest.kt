package com.fenrevik.livenotification

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.domain.entities.Debug
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import com.fenrevik.livenotification.domain.enums.PermissionStatus
import com.fenrevik.livenotification.infrastructure.service.TripTrackingNotificationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    // The mock provider's trips carry a driver photo on a public host: its fetch goes to a local proxy
    // that refuses the tunnel, so nothing leaves the machine and the notification goes on without it.
    private val refusingProxy = ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())
    private val defaultProxySelector = ProxySelector.getDefault()

    private val configuration = Configuration(
        debug = Debug(stops = 2, steps = 50, period = 1000L),
        isUser = true,
        baseUrl = "http://127.0.0.1:9/",
        imagePath = "http://127.0.0.1:9/images/",
        channel = "live_activities_42",
        id = "42",
        queryString = "userId=42&userType=USER",
        activitySubscription = listOf("websocket"),
        activityOpen = Activity::class.java,
        defaultImage = android.R.drawable.stat_notify_sync
    )

    private val firstData = TripTrackingData(
        eta = "Your driver arrives in <b>3 min</b>",
        percent = 50,
        currentStop = 0,
        lastStop = 2,
        plate = "ABC123",
        time = "3 min",
        carStatus = "12 km - 10:10 AM"
    )

    init {
        thread(isDaemon = true) {
            while (true) {
                val client = try { refusingProxy.accept() } catch (e: IOException) { break }
                client.use { it.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray()) }
            }
        }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, refusingProxy.localSocketAddress))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    @After
    fun tearDown() {
        ProxySelector.setDefault(defaultProxySelector)
        refusingProxy.close()
        LiveNotification.configuration = null
        LiveNotification.initialData = null
        LiveNotification.isRunningService = false
    }

    @Test
    fun showsTheTripsProgressUpdatesItWithNewDataAndStopsWhenAsked() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val liveNotification = LiveNotification(app, configuration)
        var permissionAsked = false

        liveNotification.start(firstData) { _, _ -> permissionAsked = true }

        val started = shadowOf(app).nextStartedService
        assertEquals(TripTrackingNotificationService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(TripTrackingNotificationService::class.java, started).create().startCommand(0, 1)
        assertFalse(permissionAsked)
        assertTrue(LiveNotification.isRunningService)

        // Section 0 of 2 at 50%: a quarter of the trip.
        var shown = shownNotification()
        assertTrue(shown.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(25, shown.extras.getInt(Notification.EXTRA_PROGRESS))
        assertEquals("Your driver arrives in 3 min", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("3 min · 12 km - 10:10 AM", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The debug configuration feeds the mock provider: sections 0 and 1 at 0, 50 and 100%, one a second.
        shown = awaitNotification { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith("En camino") &&
            it.extras.getInt(Notification.EXTRA_PROGRESS) == 75 }
        assertEquals("50 min · 3 Km - 10:10 a.m", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        liveNotification.stop()
        assertEquals(started.component, shadowOf(app).nextStoppedService.component)
        service.destroy()
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(LiveNotification.isRunningService)
    }

    @Test
    fun withoutTheNotificationPermissionAsksForItAndStartsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var asked: Pair<String, PermissionStatus>? = null

        LiveNotification(app, configuration).start(firstData) { permission, status -> asked = permission to status }

        assertEquals(Manifest.permission.POST_NOTIFICATIONS to PermissionStatus.PENDING, asked)
        assertNull(shadowOf(app).nextStartedService)
        assertNull(LiveNotification.initialData)
    }

    private fun shownNotification(): Notification = notifications.allNotifications.single()

    private fun awaitNotification(matches: (Notification) -> Boolean): Notification {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            notifications.allNotifications.singleOrNull()?.takeIf(matches)?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("no matching notification; shown: ${notifications.allNotifications.map { it.extras }}")
    }
}
