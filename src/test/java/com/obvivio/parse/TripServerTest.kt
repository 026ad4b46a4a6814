/*
 * Exercises whole trips across the rider and driver apps against one AppServer per class. newRider
 * and newOnlineDriver make fresh accounts from a rising phone counter, and the driver's socket
 * listens for offers on its own channel and reports a position. requestTrip takes a quotation and
 * posts a trip on a separate host, and listenToTrip subscribes the rider's socket to that trip's
 * channel. Driver calls carry driverSession's provider id, token and trip id, while rider calls
 * carry user id and token. Sockets a test opens are kept in sockets and disconnected after it, so
 * no listener outlives its test.
 */
package com.obvivio.parse

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.app.Activity
import com.fenrevik.livenotification.LiveNotification
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import com.fenrevik.livenotification.infrastructure.imp.provider.TripTrackingDataProviderImp
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.models.datamodels.UserData
import com.obvivio.utils.SocketHelper
import com.obvivio.parse.dto.UpdateFavoriteBody
import io.socket.client.Socket
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
 * The trip jobs against the server stand-in, through both apps' own ApiClients, ApiInterfaces and
 * socket helpers: a new rider registers with the code sent and signs in, gets a quotation and asks
 * for a trip; the request reaches a driver who is online over the socket, the driver accepts and
 * moves the trip on, each status reaches the rider on the trip's channel, and the invoice is paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripServerTest {

    companion object {
        private lateinit var server: AppServer
        /**
         * One counter for every account in the class, so no two tests or helpers ever share a
         * phone number.
         */
        private var phones = 5550100

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start(0)
            // Set before applyToSockets so that call sees this class's server address.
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
    private val rideService = ApiClient().changeApiBaseUrl("https://api.ride-service.example/", context).create(ApiInterface::class.java)
    private val driver = DriverApiClient.getClient(context).create(DriverApiInterface::class.java)
    private val sockets = mutableListOf<Socket>()

    @After
    fun closeSockets() {
        sockets.forEach { it.disconnect() }
        // Drops the singleton driver helper so the next test does not start with the old
        // provider's socket.
        SocketHelperDriver.getInstance().resetSocketHelper()
    }

    /**
     * Turns pairs into a JSON body, so body("a" to 1) sends {"a":1}. A repeated key keeps its last
     * value, as mapOf does.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))
    private fun driverBody(vararg pairs: Pair<String, Any?>) = DriverApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /** A new rider: phone check, the code that the stand-in sent, registration, sign-in. */
    private fun newRider(): UserData {
        // Reads the counter, then bumps it, so the first rider is 4125550100 and a driver made
        // next is 4145550101.
        val number = "412${phones++}"
        val phone = "phone" to number
        val cc = "country_phone_code" to "+58"
        // checkUserRegistered answers by the fields it gets. Phone alone gives "choosing otp
        // method" for an unknown number, adding otp_method sends a code, and adding code verifies
        // it. After signUp, phone alone gives "102".
        assertEquals("choosing otp method", rider.checkUserRegistered(body(phone, cc)).execute().body()!!.message)
        assertTrue(rider.checkUserRegistered(body(phone, cc, "otp_method" to "sms")).execute().body()!!.isSuccess)
        val code = server.otpFor("+58$number")
        assertTrue(rider.checkUserRegistered(body(phone, cc, "otp_method" to "sms", "code" to code)).execute().body()!!.isVerify)
        assertTrue(rider.signUp(body(phone, cc, "first_name" to "Luis", "email" to "$number@example.com",
            "password" to "secret123", "login_by" to "manual", "code" to code)).execute().body()!!.isSuccess)
        assertEquals("102", rider.checkUserRegistered(body(phone, cc)).execute().body()!!.message)
        // Signs in with the phone number in the email field, the same country code and the sign-up
        // password.
        return rider.login(body("email" to number, cc, "password" to "secret123", "login_by" to "manual"))
            .execute().body()!!.userData
    }

    /** A new driver, online over its socket, whose trip requests land in the queue. */
    private fun newOnlineDriver(offers: LinkedBlockingQueue<JSONObject>): ProviderData {
        val number = "414${phones++}"
        // The reply is not checked; the code the server records for the number is read back for
        // registration.
        driver.getOtp(driverBody("phone" to number, "country_phone_code" to "+58", "otp_method" to "sms")).execute()
        val fields = mapOf("phone" to number, "country_phone_code" to "+58", "first_name" to "Ana",
            "password" to "secret123", "code" to server.otpFor("+58$number"))
            .mapValues { DriverApiClient.makeTextRequestBody(it.value) }
        val provider = driver.registerDriver(null, fields).execute().body()!!.providerData
        // The helper is a singleton, so it is reset before getInstance(providerId) to make the new
        // helper this driver's.
        SocketHelperDriver.getInstance().resetSocketHelper()
        val helper = SocketHelperDriver.getInstance(provider.providerId)
        // Attached before socketConnect, so an offer sent as soon as the driver is online still
        // lands in the queue; each offer is the event's first argument as a JSONObject.
        helper.socket.on("'get_new_request_${provider.providerId}'") { args -> offers.add(args[0] as JSONObject) }
        // Connection happens on the socket's threads, so the listener feeds a queue that poll
        // waits on for up to 10 s; a null means no connection and fails the test.
        val connected = LinkedBlockingQueue<Boolean>()
        helper.setSocketConnectionListener(object : SocketHelperDriver.SocketListener {
            override fun onSocketConnect() { connected.add(true) }
            override fun onSocketDisconnect() {}
        })
        helper.socketConnect()
        assertNotNull(connected.poll(10, TimeUnit.SECONDS))
        sockets.add(helper.socket)
        // Sent only once connected. It puts the driver a few hundredths of a degree from the
        // pickup 10.50, -66.90 that requestTrip uses.
        helper.socket.emit(SocketHelperDriver.UPDATE_LOCATION,
            JSONObject(mapOf("provider_id" to provider.providerId, "latitude" to 10.49, "longitude" to -66.88)))
        return provider
    }

    /** The rider's quotation and trip request, on the host that MapViewModel names; the trip's id. */
    private fun requestTrip(user: UserData, paymentMode: Int): String {
        // The trip host takes a bearer JWT plus the session token, both from the rider's login.
        val bearer = "Bearer ${user.jwt}"
        val quotation = rideService.getQuotation(bearer, user.token, body("pickupLatitude" to 10.50, "pickupLongitude" to -66.90,
            "destinationLatitude" to 10.48, "destinationLongitude" to -66.85)).execute().body()!!.response
        assertTrue(quotation.distance!! > 5.0)
        // Takes the first service type of the first subcategory of the first service. A null list
        // fails at !! and an empty one fails at [0].
        val serviceTypeId = quotation.tripServices!![0]!!.subcategories!![0].serviceTypes!![0].serviceTypeId
        // The quotation id ties the trip to the quote just taken. The invoice test pairs
        // paymentMode 1 with cash and 0 with card.
        return rideService.postTrip(bearer, user.token, "", body("quotationId" to quotation.quotationId,
            "serviceTypeId" to serviceTypeId, "paymentMode" to paymentMode, "sourceAddress" to "A", "destinationAddress" to "B"))
            .execute().body()!!.response.tripId!!
    }

    /** The rider's socket listening on the trip's channel, as MainDrawerActivity.registerTripStatusSocket does. */
    private fun listenToTrip(user: UserData, tripId: String): LinkedBlockingQueue<JSONObject> {
        val riderSocket = SocketHelper.getInstance(user.userId).socket
        val updates = LinkedBlockingQueue<JSONObject>()
        // The listener goes on before the wait below, so an update sent while connecting is kept.
        riderSocket.on("'$tripId'") { args -> updates.add(args[0] as JSONObject) }
        val deadline = System.currentTimeMillis() + 10_000
        // Checks every 50 ms for up to 10 s. The assert after it fails if the socket never reports
        // connected.
        while (!riderSocket.connected() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(riderSocket.connected())
        sockets.add(riderSocket)
        return updates
    }

    /**
     * Spread into driverBody so each driver call names who acts and on which trip.
     */
    private fun driverSession(provider: ProviderData, tripId: String) =
        arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)

    /** The driver accepts the offer and drives the trip to its end. */
    private fun driveTrip(provider: ProviderData, tripId: String) {
        // Accepts, then moves through statuses 2, 4 and 6 in that order and completes, asserting
        // success at each step. No channel updates are awaited here.
        val session = driverSession(provider, tripId)
        assertTrue(driver.respondsTrip(driverBody(*session, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        for (status in listOf(2, 4, 6)) {
            assertTrue(driver.setTripStatus(driverBody(*session, "is_provider_status" to status)).execute().body()!!.isSuccess)
        }
        assertTrue(driver.completeTrip(driverBody(*session)).execute().body()!!.isSuccess)
    }

    @Test
    fun riderTripReachesOnlineDriverWhoAcceptsAndStatusesReachRider() {
        val user = newRider()
        val offers = LinkedBlockingQueue<JSONObject>()
        val provider = newOnlineDriver(offers)
        val tripId = requestTrip(user, paymentMode = 1)
        val updates = listenToTrip(user, tripId)

        // the live notification's socket, configured as MainDrawerActivity configures it
        LiveNotification(context, Configuration(isUser = true, baseUrl = "https://admin.app.example/",
            imagePath = server.baseUrl(), channel = "'live_activities_${user.userId}'", id = user.userId,
            queryString = "userId=${user.userId}&userType=USER", activitySubscription = listOf("websocket"),
            activityOpen = Activity::class.java, defaultImage = android.R.drawable.stat_notify_sync))
        // Created after the LiveNotification. Its start is awaited for up to 10 s so tracking data
        // is collected from the first status on.
        val live = LinkedBlockingQueue<TripTrackingData>()
        val liveProvider = TripTrackingDataProviderImp()
        liveProvider.addTripTrackingDataListener { live.add(it) }
        liveProvider.start()
        val liveDeadline = System.currentTimeMillis() + 10_000
        while (!liveProvider.isAlive() && System.currentTimeMillis() < liveDeadline) Thread.sleep(50)
        assertTrue(liveProvider.isAlive())

        // the request reaches the online driver, who accepts it
        val offer = offers.poll(10, TimeUnit.SECONDS)
        assertEquals(tripId, offer!!.getString("trip_id"))
        // The offer must carry a positive time left to respond.
        assertTrue(offer.getInt("time_left_to_responds_trip") > 0)
        val session = driverSession(provider, tripId)
        assertTrue(driver.respondsTrip(driverBody(*session, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)

        // each status reaches the rider: the channel tells, the trip status shows it
        fun riderSees(status: Int) {
            val update = updates.poll(10, TimeUnit.SECONDS)
            assertNotNull("no update on the trip channel for status $status", update)
            assertEquals(tripId, update!!.getString("trip_id"))
            val seen = rider.getTripStatus(body("user_id" to user.userId, "token" to user.token)).execute().body()!!.trip!!
            assertEquals(1, seen.isProviderAccepted)
            assertEquals(status, seen.isProviderStatus)
            // the live notification's progress by status, as MainDrawerActivity reckons it
            val tracking = live.poll(10, TimeUnit.SECONDS)
            assertNotNull("no live notification data for status $status", tracking)
            assertEquals(when (status) { 2 -> 50; 4, 9 -> 100; else -> 0 }, tracking!!.percent)
        }
        // Status 1 is checked right after acceptance without any setTripStatus call, so acceptance
        // itself must produce that first update.
        riderSees(1)
        for (status in listOf(2, 4, 6)) {
            assertTrue(driver.setTripStatus(driverBody(*session, "is_provider_status" to status)).execute().body()!!.isSuccess)
            riderSees(status)
        }
        // A step back from 6 to 4 must be refused.
        assertFalse(driver.setTripStatus(driverBody(*session, "is_provider_status" to 4)).execute().body()!!.isSuccess)
        // Completing with drop-off coordinates yields the last update, which riderSees expects as
        // status 9 at 100 percent.
        assertTrue(driver.completeTrip(driverBody(*session, "latitude" to 10.48, "longitude" to -66.85)).execute().body()!!.isSuccess)
        riderSees(9)
        liveProvider.stop()
    }

    @Test
    fun refusedRequestGoesToTheNextOnlineDriver() {
        val user = newRider()
        val firstOffers = LinkedBlockingQueue<JSONObject>()
        val first = newOnlineDriver(firstOffers)
        val secondOffers = LinkedBlockingQueue<JSONObject>()
        val second = newOnlineDriver(secondOffers)
        val tripId = requestTrip(user, paymentMode = 1)

        // Which driver gets the offer first is not fixed. The first queue is polled for up to 10
        // s, and if it stays empty the second driver is taken as offered.
        val (offered, waiting) = if (firstOffers.poll(10, TimeUnit.SECONDS) != null) first to second else second to first
        val waitingOffers = if (waiting === second) secondOffers else firstOffers
        // While one driver holds the offer, the other must get nothing within 500 ms.
        assertNull(waitingOffers.poll(500, TimeUnit.MILLISECONDS))
        // is_provider_accepted 0 refuses, and the trip then moves to the waiting driver within 10
        // s.
        assertTrue(driver.respondsTrip(driverBody(*driverSession(offered, tripId), "is_provider_accepted" to 0)).execute().body()!!.isSuccess)
        assertEquals(tripId, waitingOffers.poll(10, TimeUnit.SECONDS)!!.getString("trip_id"))
        // the driver who refused can no longer take it
        assertFalse(driver.respondsTrip(driverBody(*driverSession(offered, tripId), "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        // The waiting driver's acceptance succeeds, so the refusal passed the trip on instead of
        // ending it.
        assertTrue(driver.respondsTrip(driverBody(*driverSession(waiting, tripId), "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
    }

    @Test
    fun invoiceFollowsTheRouteAndIsPaidInCashOrByWalletButNotByCard() {
        val user = newRider()
        val offers = LinkedBlockingQueue<JSONObject>()
        val provider = newOnlineDriver(offers)
        // Spread into each rider body so its calls carry the rider's id and token.
        val riderSession = arrayOf("user_id" to user.userId, "token" to user.token)

        // cash: paid once the driver says it was collected
        val cashTrip = requestTrip(user, paymentMode = 1)
        // The poll only waits for the offer, up to 10 s, so driveTrip begins after the trip has
        // been offered.
        offers.poll(10, TimeUnit.SECONDS)
        driveTrip(provider, cashTrip)
        val invoice = rider.getInvoice(body(*riderSession, "trip_id" to cashTrip)).execute().body()!!
        assertTrue(invoice.trip.total > 5.0)
        // The total must equal distance, time and base distance costs summed, within 0.02; for
        // example, 3.33 + 2.22 + 1.11 matches a total of 6.66.
        assertEquals(invoice.trip.total, invoice.trip.distanceCost + invoice.trip.timeCost + invoice.trip.baseDistanceCost, 0.02)
        // A cash trip stays at isPaid 0 until submitInvoice reports the cash as collected, after
        // which it reads 1.
        assertEquals(0, invoice.trip.isPaid)
        assertTrue(driver.submitInvoice(driverBody(*driverSession(provider, cashTrip), "is_provider_accept_cash_collected" to true))
            .execute().body()!!.isSuccess)
        assertEquals(1, rider.getInvoice(body(*riderSession, "trip_id" to cashTrip)).execute().body()!!.trip.isPaid)

        // card: the payment service answers unpaid
        val cardTrip = requestTrip(user, paymentMode = 0)
        offers.poll(10, TimeUnit.SECONDS)
        driveTrip(provider, cardTrip)
        // Card payment must fail, and the invoice stays at isPaid 0 afterwards.
        assertFalse(driver.payPayment(driverBody(*driverSession(provider, cardTrip))).execute().body()!!.isSuccess)
        assertEquals(0, rider.getInvoice(body(*riderSession, "trip_id" to cardTrip)).execute().body()!!.trip.isPaid)

        // wallet: too little refuses; a referral credits the wallet of the one who shared the code
        assertFalse(rider.payUsingWallet(body(*riderSession, "trip_id" to cardTrip)).execute().body()!!.isSuccess)
        val friend = newRider()
        // The friend applies this rider's referral code, so the credit should land in this rider's
        // wallet, not the friend's.
        assertTrue(rider.applyReferralCode(body("user_id" to friend.userId, "token" to friend.token,
            "referral_code" to user.referralCode)).execute().body()!!.isSuccess)
        val cards = rider.getCards(body(*riderSession)).execute().body()!!
        // One referral leaves the sharer's wallet at 5.0, within 0.001.
        assertEquals(5.0, cards.wallet, 0.001)
    }

    @Test
    fun afterTheTripRiderRatesFavouritesAndSeesItInHistoryWithPoints() {
        val user = newRider()
        val offers = LinkedBlockingQueue<JSONObject>()
        val provider = newOnlineDriver(offers)
        val riderSession = arrayOf("user_id" to user.userId, "token" to user.token)
        val tripId = requestTrip(user, paymentMode = 1)
        offers.poll(10, TimeUnit.SECONDS)
        driveTrip(provider, tripId)
        // Marked as collected, so the history below can show the trip paid.
        assertTrue(driver.submitInvoice(driverBody(*driverSession(provider, tripId), "is_provider_accept_cash_collected" to true))
            .execute().body()!!.isSuccess)

        // rating once, and the driver as a favourite once
        assertTrue(rider.giveRating(body(*riderSession, "trip_id" to tripId, "rating" to 4)).execute().body()!!.isSuccess)
        // A second rating for the same trip must fail even with another value, so the stored rate
        // stays 4.
        assertFalse(rider.giveRating(body(*riderSession, "trip_id" to tripId, "rating" to 1)).execute().body()!!.isSuccess)
        val favourite = UpdateFavoriteBody(user.userId, user.token, provider.providerId)
        // addFavouriteDriver is a suspend call, run here with runBlocking; adding the same driver
        // twice must fail the second time.
        runBlocking {
            assertTrue(rider.addFavouriteDriver(favourite).body()!!.isSuccess)
            assertFalse(rider.addFavouriteDriver(favourite).body()!!.isSuccess)
        }

        // the history shows the trip, paid, with the driver as rated
        val history = rider.getTripHistoryDetail(body(*riderSession, "trip_id" to tripId)).execute().body()!!
        assertEquals(1, history.trip.isPaid)
        assertEquals(provider.providerId, history.provider.id)
        // The rate reads 4.0, the single rating given above.
        assertEquals(4.0, history.provider.rate, 0.001)

        // loyalty points from the fare paid
        val points = ApiClient().changeApiBaseUrl("https://api.app.example/", context).create(ApiInterface::class.java)
            .getTokensPointsInfo("Bearer ${user.jwt}", user.token).execute().body()!!.response
        // The title is the whole-number part of the total followed by " points"; a total of 12.75
        // gives "12 points".
        assertEquals("${history.trip.total.toInt()} points", points.tokenPointsInfo!!.title)
    }
}
