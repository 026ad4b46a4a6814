/*
 * Plays whole trips between a signed-in driver and new riders by calling both apps' ApiInterfaces
 * directly, so the driver's screens can then be checked against real trip data. online opens the
 * driver's socket, reports a position and collects new-request offers in a queue that its block
 * reads. acceptCashTrip has a rider ask for a trip through askCashTrip, waits for the matching
 * offer and accepts it; endTrip and completeCashTrips then carry an accepted trip on to
 * completion, invoice and rating. A trip has to be asked for while the driver is online, because
 * offers reach the queue only through the listener that online registers.
 */
package com.obvivio.driver

import com.obvivio.driver.DriverScreens.context
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.parse.ServerSetting
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.models.datamodels.UserData
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import stubs.server.app.AppServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Trips for a signed-in driver's screens, played through both apps' own ApiInterfaces against the
 * server stand-in: the driver goes online over the socket, a rider asks for a cash trip, the driver
 * accepts, drives and completes it and collects the cash, and the rider may rate the driver.
 */
object DriverTrips {

    /**
     * Phone counter shared by every newRider call in the process, so each rider registers with a
     * number no earlier rider used.
     */
    private var phones = 5550200
    /**
     * Default drop-off as latitude to longitude; askCashTrip sends first as destinationLatitude
     * and second as destinationLongitude.
     */
    private val DESTINATION = 10.48 to -66.85

    /**
     * A getter, not a stored value: each use builds a fresh ApiInterface from ApiClient with the
     * current context.
     */
    private val rider get() = ApiClient.getClient(context).create(ApiInterface::class.java)
    /**
     * The same interface on a separate base URL. Quotation, trip posting and cancelling go through
     * it, while sign-up, login, rating and invoice go through rider.
     */
    private val rideService get() = ApiClient().changeApiBaseUrl("https://api.ride-service.example/", context)
        .create(ApiInterface::class.java)

    /**
     * Builds a map from the pairs, so a repeated key keeps only its last value, then wraps it as
     * JSON for makeJSONRequestBody.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /** A new rider, registered with the code that the stand-in sent, and signed in. */
    private fun newRider(server: AppServer): UserData {
        // Reads the counter before bumping it. For example, phones = 5550200 gives 4125550200 and
        // leaves 5550201 for the next rider.
        val number = "412${phones++}"
        val phone = "phone" to number
        val cc = "country_phone_code" to "+58"
        // The reply is ignored; the call is made for its effect, because otpFor on the next line
        // reads the code held for this number.
        rider.checkUserRegistered(body(phone, cc, "otp_method" to "sms")).execute()
        // The key is the country code joined to the number with no separator, for example
        // +584125550200.
        val code = server.otpFor("+58$number")
        assertTrue(rider.signUp(body(phone, cc, "first_name" to "Luis", "email" to "$number@example.com",
            "password" to "secret123", "login_by" to "manual", "code" to code)).execute().body()!!.isSuccess)
        // Signs in with the phone number in the email field; the returned userData carries the
        // token and jwt that every later rider call sends.
        return rider.login(body("email" to number, cc, "password" to "secret123", "login_by" to "manual"))
            .execute().body()!!.userData
    }

    /**
     * Completes cash trips for the driver, each for a new rider, with the toll given paid on the way,
     * and the rider rates the driver with the rating given (when there is one); the driver's socket is
     * closed afterwards. The trips' fares.
     */
    fun completeCashTrips(server: AppServer, provider: ProviderData, count: Int, rating: Int? = null, toll: Double = 0.0): List<Double> =
        online(provider) { offers ->
            List(count) {
                // Each element takes the next offer from the one shared queue, so the trips run
                // strictly one after another on a single socket connection.
                val (tripId, user) = acceptCashTrip(server, provider, offers, 1)
                endTrip(provider, tripId, toll)
                // Provider id, token and trip id are sent with every driver call for this trip.
                val session = arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)
                val driver = DriverScreens.api()
                // Cash is marked as collected when the invoice is submitted; a refused submission
                // fails the test.
                assertTrue(driver.submitInvoice(DriverScreens.json(*session, "is_provider_accept_cash_collected" to true))
                    .execute().body()!!.isSuccess)
                // Rating is optional, and its response is not checked.
                if (rating != null) {
                    rider.giveRating(body("user_id" to user.userId, "token" to user.token, "trip_id" to tripId,
                        "rating" to rating)).execute()
                }
                // The last expression is the list element: the fare total that the rider's invoice
                // reports once the driver's invoice is in.
                riderInvoice(user, tripId).total
            }
        }

    /**
     * A trip that a new rider asked for and the driver accepted, paid in cash unless paymentMode says
     * otherwise, to the destination given: its id and the rider.
     */
    fun acceptedCashTrip(server: AppServer, provider: ProviderData, paymentMode: Int = 1,
                         destination: Pair<Double, Double> = DESTINATION): Pair<String, UserData> =
        online(provider) { offers -> acceptCashTrip(server, provider, offers, paymentMode, destination) }

    /** Drives the accepted trip to its end through the driver's ApiInterface, with the toll paid on the way. */
    fun endTrip(provider: ProviderData, tripId: String, toll: Double = 0.0) {
        val session = arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)
        val driver = DriverScreens.api()
        // Statuses go out in the order 2, 4, 6, and their replies are not checked; only
        // completeTrip's reply is asserted.
        for (status in listOf(2, 4, 6)) {
            driver.setTripStatus(DriverScreens.json(*session, "is_provider_status" to status)).execute()
        }
        // The toll goes with the completion request, and a zero toll is still sent.
        assertTrue(driver.completeTrip(DriverScreens.json(*session, "toll_amount" to toll)).execute().body()!!.isSuccess)
    }

    /** The trip as its rider's invoice shows it. */
    fun riderInvoice(user: UserData, tripId: String) =
        rider.getInvoice(body("user_id" to user.userId, "token" to user.token, "trip_id" to tripId)).execute().body()!!.trip

    /** Runs block with the driver online on its socket, which is closed afterwards; block gets the offers. */
    private fun <T> online(provider: ProviderData, block: (LinkedBlockingQueue<JSONObject>) -> T): T {
        // Socket settings are applied and the previous helper is reset before getInstance binds a
        // helper to this driver's id, so no socket from an earlier run is reused.
        ServerSetting.applyToSockets()
        SocketHelperDriver.getInstance().resetSocketHelper()
        val helper = SocketHelperDriver.getInstance(provider.providerId)
        val offers = LinkedBlockingQueue<JSONObject>()
        // Registered before connecting, so an offer that arrives right after the connection still
        // lands in the queue.
        helper.socket.on("'get_new_request_${provider.providerId}'") { args -> offers.add(args[0] as JSONObject) }
        // Hands the connect event over from the socket's thread. poll waits up to 10 seconds, and
        // a null result fails assertNotNull.
        val connected = LinkedBlockingQueue<Boolean>()
        helper.setSocketConnectionListener(object : SocketHelperDriver.SocketListener {
            override fun onSocketConnect() { connected.add(true) }
            override fun onSocketDisconnect() {}
        })
        helper.socketConnect()
        assertNotNull(connected.poll(10, TimeUnit.SECONDS))
        // Reports a fixed driver position once the connection is confirmed.
        helper.socket.emit(SocketHelperDriver.UPDATE_LOCATION,
            JSONObject(mapOf("provider_id" to provider.providerId, "latitude" to 10.49, "longitude" to -66.88)))
        // finally disconnects and resets even when block's assertions throw, so the next online
        // call starts with no live socket.
        try {
            return block(offers)
        } finally {
            helper.socket.disconnect()
            SocketHelperDriver.getInstance().resetSocketHelper()
        }
    }

    /**
     * A cash trip (unless paymentMode says otherwise) that a new rider asks for, through the rider's side, with the
     * stops given (as AddressUtils sends them): its id and the rider.
     */
    fun askCashTrip(server: AppServer, paymentMode: Int = 1, destination: Pair<Double, Double> = DESTINATION,
                    stops: List<Map<String, Any>> = emptyList()): Pair<String, UserData> {
        val user = newRider(server)
        val bearer = "Bearer ${user.jwt}"
        // Quotation from a fixed pickup point to the destination given; stops are passed through
        // as they are.
        val quotation = rideService.getQuotation(bearer, user.token, body("pickupLatitude" to 10.50,
            "pickupLongitude" to -66.90, "destinationLatitude" to destination.first, "destinationLongitude" to destination.second,
            "stops" to stops))
            .execute().body()!!.response
        // Takes the first service type of the first subcategory of the first service; an empty
        // list throws and a null fails on !!.
        val serviceTypeId = quotation.tripServices!![0]!!.subcategories!![0].serviceTypes!![0].serviceTypeId
        // Posts the trip with the quotation's id, the chosen service type and the paymentMode
        // given; the new trip's id comes back in the response.
        val tripId = rideService.postTrip(bearer, user.token, "", body("quotationId" to quotation.quotationId,
            "serviceTypeId" to serviceTypeId, "paymentMode" to paymentMode, "sourceAddress" to "A", "destinationAddress" to "B"))
            .execute().body()!!.response.tripId!!
        return tripId to user
    }

    /** The rider cancels the trip. */
    fun cancelTrip(user: UserData, tripId: String) {
        // Only the HTTP status is checked, not the body.
        assertTrue(rideService.cancelTrip("Bearer ${user.jwt}", user.token, body("tripId" to tripId)).execute().isSuccessful)
    }

    /**
     * Needs online's offer queue. The trip is asked for first, then the driver waits up to 10
     * seconds for any offer and accepts by trip id. The offer is not matched against tripId, so
     * only one trip is asked for at a time on a socket.
     */
    private fun acceptCashTrip(server: AppServer, provider: ProviderData, offers: LinkedBlockingQueue<JSONObject>,
                               paymentMode: Int, destination: Pair<Double, Double> = DESTINATION): Pair<String, UserData> {
        val (tripId, user) = askCashTrip(server, paymentMode, destination)
        assertNotNull(offers.poll(10, TimeUnit.SECONDS))
        assertTrue(DriverScreens.api().respondsTrip(DriverScreens.json("provider_id" to provider.providerId,
            "token" to provider.token, "trip_id" to tripId, "is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        return tripId to user
    }
}
