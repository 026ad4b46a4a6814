package com.fenrevik.livenotification

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveNotificationTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Robolectric's shadow of the notification manager, read for what is posted at each moment.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    // The mock provider's trips carry a driver photo on a public host: its fetch goes to a local proxy
    // that refuses the tunnel, so nothing leaves the machine and the notification goes on without it;
    // the socket stand-in on 127.0.0.1 is reached directly.
    private val refusingProxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
    /**
     * Kept so tearDown can put back the JVM-wide selector; the one installed in init would
     * otherwise reach later tests.
     */
    private val defaultProxySelector = ProxySelector.getDefault()

    /**
     * Debug with 2 stops, 50 steps and a 1000 ms period drives the mock provider; the channel is
     * the event name the socket test sends on, and queryString's userId is what its server reads
     * at handshake.
     */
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

    /**
     * The data handed to start(); percent 50 at stop 0 of 2 gives the first notification's
     * progress of 25.
     */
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
        // A daemon thread, so it never keeps the JVM alive; accept throws once tearDown closes the
        // socket, which ends the loop.
        thread(isDaemon = true) {
            while (true) {
                val client = try { refusingProxy.accept() } catch (e: IOException) { break }
                // Each connection gets one 502 answer and is closed, so the tunnel is refused and
                // the photo fetch fails instead of waiting.
                client.use { it.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".toByteArray()) }
            }
        }
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) =
                listOf(if (uri.host == "127.0.0.1") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, refusingProxy.localSocketAddress))
            // Failures are ignored: there is no other route to try.
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
    }

    @After
    fun tearDown() {
        ProxySelector.setDefault(defaultProxySelector)
        refusingProxy.close()
        // Shared static fields of LiveNotification; without resetting them, a later test would
        // start from this run's state.
        LiveNotification.configuration = null
        LiveNotification.initialData = null
        LiveNotification.isRunningService = false
    }

    @Test
    fun showsTheTripsProgressUpdatesItWithNewDataAndStopsWhenAsked() {
        val (liveNotification, service) = startThroughThePublicCall(configuration)

        // Section 0 of 2 at 50%: a quarter of the trip.
        val first = notifications.allNotifications.single()
        assertTrue(first.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(25, first.progress)
        // The <b> tags of the eta are stripped from the title.
        assertEquals("Your driver arrives in 3 min", first.title)
        // The text joins time and carStatus with a middle dot.
        assertEquals("3 min · 12 km - 10:10 AM", first.text)

        // The debug configuration feeds the mock provider: sections 0 and 1 at 0, 50 and 100%, one a second.
        assertEquals(0, nextNotification().progress)
        // Each step moves the looper clock one second, the debug period of 1000 ms, before waiting
        // for the change.
        repeat(3) { nextNotification(Duration.ofSeconds(1)) }
        val later = nextNotification(Duration.ofSeconds(1))
        assertEquals("En camino a Calle 1#45-102", later.title)
        // Section 1 of 2 at 50%: (1 + 0.5) / 2 × 100 = 75.
        assertEquals(75, later.progress)
        assertEquals("50 min · 3 Km - 10:10 a.m", later.text)

        stop(liveNotification, service)
    }

    @Test
    fun updatesTheNotificationWithTheTripDataThatArrivesOnTheUsersSocketChannel() {
        // Binding port 0 picks a free loopback port, which is released at once for the Socket.IO
        // server to take.
        val port = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
        val server = SocketIOServer(com.corundumstudio.socketio.Configuration().apply {
            hostname = "127.0.0.1"
            this.port = port
        })
        val connected = LinkedBlockingQueue<SocketIOClient>()
        // Connections are queued so that the test thread can wait for the notification service's
        // socket.
        server.addConnectListener { connected.add(it) }
        server.start()
        try {
            val (liveNotification, service) =
                startThroughThePublicCall(configuration.copy(debug = null, baseUrl = "http://127.0.0.1:$port"))
            // Waits up to 20 seconds; a null means the service never connected, and it fails the
            // test.
            val rider = connected.poll(20, TimeUnit.SECONDS)!!
            // The userId comes from the configuration's queryString.
            assertEquals("42", rider.handshakeData.getSingleUrlParam("userId"))

            // Sent on the configured channel; 100% at stop 0 of 2 gives (0 + 1) / 2 × 100 = 50.
            rider.sendEvent("live_activities_42", mapOf(
                "eta" to "Your driver has <b>arrived</b>", "percent" to 100, "currentStop" to 0, "lastStop" to 2,
                "plate" to "ABC123", "time" to "0 min", "carStatus" to "12 km - 10:12 AM"
            ))
            val shown = nextNotification()
            assertEquals("Your driver has arrived", shown.title)
            assertEquals(50, shown.progress)
            assertEquals("0 min · 12 km - 10:12 AM", shown.text)

            stop(liveNotification, service)
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun withoutTheNotificationPermissionAsksForItAndStartsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var asked: Pair<String, PermissionStatus>? = null

        LiveNotification(app, configuration).start(firstData) { permission, status -> asked = permission to status }

        assertEquals(Manifest.permission.POST_NOTIFICATIONS to PermissionStatus.PENDING, asked)
        assertNull(shadowOf(app).nextStartedService)
        // initialData stays null, so nothing was stored for a service to pick up.
        assertNull(LiveNotification.initialData)
    }

    private fun startThroughThePublicCall(configuration: Configuration): Pair<LiveNotification, ServiceController<TripTrackingNotificationService>> {
        // Granted first, so start() goes straight to the service and the permission callback must
        // not run.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val liveNotification = LiveNotification(app, configuration)
        var permissionAsked = false

        liveNotification.start(firstData) { _, _ -> permissionAsked = true }

        val started = shadowOf(app).nextStartedService
        assertEquals(TripTrackingNotificationService::class.java.name, started.component!!.className)
        // Robolectric only records the started intent; the test builds the service from it and
        // runs onCreate and onStartCommand itself.
        val service = Robolectric.buildService(TripTrackingNotificationService::class.java, started).create().startCommand(0, 1)
        assertFalse(permissionAsked)
        assertTrue(LiveNotification.isRunningService)
        return liveNotification to service
    }

    private fun stop(liveNotification: LiveNotification, service: ServiceController<TripTrackingNotificationService>) {
        liveNotification.stop()
        // stop() only requests the stop; destroy is run by hand, and after it the notification
        // must be gone and the running flag cleared.
        assertEquals(TripTrackingNotificationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(notifications.allNotifications.isEmpty())
        assertFalse(LiveNotification.isRunningService)
    }

    private val Notification.title get() = extras.getCharSequence(Notification.EXTRA_TITLE).toString()
    private val Notification.progress get() = extras.getInt(Notification.EXTRA_PROGRESS)

    private val Notification.text get() = extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    /**
     * Moves the main looper's clock on by advance, then runs it until the shown notification changes; the
     * driver photo is fetched on a thread of its own, so this waits in real time too.
     */
    private fun nextNotification(advance: Duration = Duration.ZERO): Notification {
        val looper = shadowOf(Looper.getMainLooper())
        // Title, progress and text are compared together, so a change in any one of them counts as
        // the next notification.
        val before = notifications.allNotifications.single().let { listOf(it.title, it.progress, it.text) }
        // idleFor moves the looper's fake clock, so delayed posts such as the one-second ticks run
        // without real waiting.
        looper.idleFor(advance)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls in real time for up to 20 seconds, because photo fetches and socket events run on
        // other threads and post back to the main looper.
        while (System.currentTimeMillis() < deadline) {
            looper.idle()
            // single() also asserts that exactly one notification is shown at every poll.
            val shown = notifications.allNotifications.single()
            if (listOf(shown.title, shown.progress, shown.text) != before) return shown
            Thread.sleep(10)
        }
        throw AssertionError("the notification stayed at $before")
    }
}
