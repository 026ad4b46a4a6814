package com.obvivio.parse

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.utils.SocketHelper
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.app.AppServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.obvivio.driver.parse.ApiClient as DriverApiClient
import com.obvivio.driver.parse.ApiInterface as DriverApiInterface
import com.obvivio.driver.parse.ServerSetting

/**
 * The trip job against the server stand-in, through both apps' own ApiClients, ApiInterfaces and
 * socket helpers: a new rider registers with the code sent and signs in, gets a quotation and asks
 * for a trip; the request reaches the driver who is online over the socket, the driver accepts and
 * moves the trip on, and each status reaches the rider on the trip's channel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripServerTest {

    companion object {
        private lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start(0)
            System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
            // as AppDriver.onCreate does at the app's start
            ServerSetting.applyToSockets()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ServerSetting.PROPERTY)
            server.stop()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val rider = ApiClient.getClient(context).create(ApiInterface::class.java)
    private val driver = DriverApiClient.getClient(context).create(DriverApiInterface::class.java)

    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))
    private fun driverBody(vararg pairs: Pair<String, Any?>) = DriverApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    @Test
    fun riderTripReachesOnlineDriverWhoAcceptsAndStatusesReachRider() {
        // a new rider: phone check, code, registration, sign-in
        val phone = "phone" to "4125550101"
        val cc = "country_phone_code" to "+58"
        assertEquals("choosing otp method", rider.checkUserRegistered(body(phone, cc)).execute().body()!!.message)
        assertTrue(rider.checkUserRegistered(body(phone, cc, "otp_method" to "sms")).execute().body()!!.isSuccess)
        val code = server.otpFor("+584125550101")
        assertTrue(rider.checkUserRegistered(body(phone, cc, "otp_method" to "sms", "code" to code)).execute().body()!!.isVerify)
        val registered = rider.signUp(body(phone, cc, "first_name" to "Luis", "last_name" to "Rojas",
            "email" to "luis@example.com", "password" to "secret123", "login_by" to "manual", "code" to code)).execute().body()!!
        assertTrue(registered.isSuccess)
        assertEquals("102", rider.checkUserRegistered(body(phone, cc)).execute().body()!!.message)
        val user = rider.login(body("email" to "4125550101", cc, "password" to "secret123", "login_by" to "manual"))
            .execute().body()!!.userData
        val bearer = "Bearer ${user.jwt}"

        // a driver registers and goes online over the socket, listening for requests as AppDriver does
        driver.getOtp(driverBody("phone" to "4145550102", "country_phone_code" to "+58", "otp_method" to "sms")).execute()
        val fields = mapOf("phone" to "4145550102", "country_phone_code" to "+58", "first_name" to "Ana",
            "password" to "secret123", "code" to server.otpFor("+584145550102"))
            .mapValues { DriverApiClient.makeTextRequestBody(it.value) }
        val provider = driver.registerDriver(null, fields).execute().body()!!.providerData
        val offers = LinkedBlockingQueue<JSONObject>()
        val driverSocket = SocketHelperDriver.getInstance(provider.providerId)
        driverSocket.socket.on("'get_new_request_${provider.providerId}'") { args -> offers.add(args[0] as JSONObject) }
        val connected = LinkedBlockingQueue<Boolean>()
        driverSocket.setSocketConnectionListener(object : SocketHelperDriver.SocketListener {
            override fun onSocketConnect() { connected.add(true) }
            override fun onSocketDisconnect() {}
        })
        driverSocket.socketConnect()
        assertNotNull(connected.poll(10, TimeUnit.SECONDS))
        driverSocket.socket.emit(SocketHelperDriver.UPDATE_LOCATION,
            JSONObject(mapOf("provider_id" to provider.providerId, "latitude" to 10.49, "longitude" to -66.88)))

        // the rider's quotation and trip request, on the hosts that MapViewModel names
        val rideService = ApiClient().changeApiBaseUrl("https://api.ride-service.example/", context).create(ApiInterface::class.java)
        val quotation = rideService.getQuotation(bearer, user.token, body("pickupLatitude" to 10.50, "pickupLongitude" to -66.90,
            "destinationLatitude" to 10.48, "destinationLongitude" to -66.85)).execute().body()!!.response
        assertTrue(quotation.distance!! > 5.0)
        val serviceTypeId = quotation.tripServices!![0]!!.subcategories!![0].serviceTypes!![0].serviceTypeId
        val trip = rideService.postTrip(bearer, user.token, "", body("quotationId" to quotation.quotationId,
            "serviceTypeId" to serviceTypeId, "paymentMode" to 1, "sourceAddress" to "A", "destinationAddress" to "B"))
            .execute().body()!!.response
        val tripId = trip.tripId!!

        // the rider listens on the trip's channel, as MainDrawerActivity.registerTripStatusSocket does
        val riderSocket = SocketHelper.getInstance(user.userId).socket
        val updates = LinkedBlockingQueue<JSONObject>()
        riderSocket.on("'$tripId'") { args -> updates.add(args[0] as JSONObject) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!riderSocket.connected() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(riderSocket.connected())

        // the request reaches the online driver, who accepts it
        val offer = offers.poll(10, TimeUnit.SECONDS)
        assertEquals(tripId, offer!!.getString("trip_id"))
        assertTrue(offer.getInt("time_left_to_responds_trip") > 0)
        val session = arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)
        assertTrue(driver.respondsTrip(driverBody(*session, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)

        // each status reaches the rider: the channel tells, the trip status shows it
        fun riderSees(status: Int) {
            val update = updates.poll(10, TimeUnit.SECONDS)
            assertNotNull("no update on the trip channel for status $status", update)
            assertEquals(tripId, update!!.getString("trip_id"))
            val seen = rider.getTripStatus(body("user_id" to user.userId, "token" to user.token)).execute().body()!!.trip!!
            assertEquals(1, seen.isProviderAccepted)
            assertEquals(status, seen.isProviderStatus)
        }
        riderSees(1)
        for (status in listOf(2, 4, 6)) {
            assertTrue(driver.setTripStatus(driverBody(*session, "is_provider_status" to status)).execute().body()!!.isSuccess)
            riderSees(status)
        }
        assertFalse(driver.setTripStatus(driverBody(*session, "is_provider_status" to 4)).execute().body()!!.isSuccess)
        assertTrue(driver.completeTrip(driverBody(*session, "latitude" to 10.48, "longitude" to -66.85)).execute().body()!!.isSuccess)
        riderSees(9)
        driverSocket.socketDisconnect()
        riderSocket.disconnect()
    }
}
