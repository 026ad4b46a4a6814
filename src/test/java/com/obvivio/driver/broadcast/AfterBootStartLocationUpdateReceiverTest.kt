/*
 * Drives the boot path end to end against a local AppServer. A driver is registered through the
 * driver API with the code the server records, its token and provider id go into
 * PreferenceHelperDriver, and a boot intent is handed to AfterBootStartLocationUpdateReceiver. The
 * service intent it starts is then run through Robolectric as AppUpdateServiceDriver, which must
 * go foreground and connect SocketHelperDriver's socket. A simulated GPS fix follows, and the
 * rider API's nearby-providers query is polled until the driver appears. Each test begins with a
 * reset socket helper and ends by disconnecting and resetting it, so the shared singleton carries
 * nothing over.
 */
package com.obvivio.driver.broadcast

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.obvivio.driver.AppUpdateServiceDriver
import com.obvivio.driver.parse.ApiClient as DriverApiClient
import com.obvivio.driver.parse.ApiInterface as DriverApiInterface
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.PreferenceHelperDriver
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.app.AppServer

/**
 * After the device starts, a driver with a session gets the location service back, and the service sends
 * the device's position over the driver's socket, so riders nearby see the driver.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AfterBootStartLocationUpdateReceiverTest {

    private lateinit var server: AppServer
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val preferences = PreferenceHelperDriver.getInstance(context)

    @Before
    fun startServer() {
        server = AppServer.start(0)
        // The property is set before applyToSockets so that call works from this test's server
        // address, and the helper is reset afterwards so no socket built earlier is reused.
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
        ServerSetting.applyToSockets()
        SocketHelperDriver.getInstance().resetSocketHelper()
    }

    @After
    fun stopServer() {
        // Teardown runs in reverse of setup: the socket is dropped while the server is still up,
        // then the property is cleared and the server stopped.
        SocketHelperDriver.getInstance().socketDisconnect()
        SocketHelperDriver.getInstance().resetSocketHelper()
        System.clearProperty(ServerSetting.PROPERTY)
        server.stop()
    }

    @Test
    fun bootStartsTheLocationServiceWhichPutsTheDriverOnTheRidersMap() {
        val driver = DriverApiClient.getClient(context).create(DriverApiInterface::class.java)
        // Asking for an OTP makes the server record a code under the country code joined to the
        // phone, "+58" plus "4147000001", which otpFor reads back for registration.
        driver.getOtp(DriverApiClient.makeJSONRequestBody(JSONObject(mapOf("phone" to "4147000001",
            "country_phone_code" to "+58", "otp_method" to "sms")))).execute()
        val fields = mapOf("phone" to "4147000001", "country_phone_code" to "+58", "first_name" to "Ana",
            "password" to "secret123", "code" to server.otpFor("+584147000001"))
            .mapValues { DriverApiClient.makeTextRequestBody(it.value) }
        val provider = driver.registerDriver(null, fields).execute().body()!!.providerData
        preferences.putDriverSessionToken(provider.token)
        preferences.putProviderId(provider.providerId)
        // Granted before the boot broadcast, so everything the receiver starts runs with
        // fine-location permission.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        AfterBootStartLocationUpdateReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // nextStartedService records the intent the receiver asked to start without running it,
        // and the service is built from that same intent below so its action reaches
        // onStartCommand.
        val started = shadowOf(context).nextStartedService
        assertEquals(AppUpdateServiceDriver::class.java.name, started.component!!.className)
        assertEquals(AppUpdateServiceDriver.ACTION_START_FOREGROUND, started.action)

        val service = Robolectric.buildService(AppUpdateServiceDriver::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The socket connects on its own threads, so the test waits for it before simulating a
        // fix.
        waitFor { SocketHelperDriver.getInstance().isConnected }
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.491; longitude = -66.879 }
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        // Draining the main looper lets the location callback posted there reach the service.
        shadowOf(Looper.getMainLooper()).idle()

        val rider = ApiClient.getClient(context).create(ApiInterface::class.java)
        // The query point 10.49, -66.88 lies within a few thousandths of a degree of the fix
        // 10.491, -66.879. orEmpty treats a missing list as no driver yet, so polling goes on
        // until one shows.
        waitFor {
            rider.getNearbyProviders("rider", "10.49", "-66.88", null, null).execute().body()!!.providers
                .orEmpty().isNotEmpty()
        }
    }

    @Test
    fun bootWithoutADriverSessionStartsNothing() {
        // The token is written empty explicitly, so the receiver sees a driver without a session
        // whatever the store held.
        preferences.putDriverSessionToken("")
        AfterBootStartLocationUpdateReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(context).nextStartedService)
    }

    /**
     * Polls every 50 ms for up to 10 s and idles the main looper each round so callbacks posted
     * there run. It fails with "timed out" once the deadline passes, and a condition that throws
     * ends the test at once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
