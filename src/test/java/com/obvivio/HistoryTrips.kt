/*
 * Drives whole trips through both apps' Retrofit interfaces and the driver's socket, so that the
 * history screens have finished trips to show. Callers first make a rider with newRider and put
 * the driver online with goOnline, which returns the socket and fills the offers queue. runTrip
 * needs both, and leaves the trip ended and paid so the same rider can ask for another. Each step
 * checks the server's success flag or waits with a timeout, and fails with IllegalStateException
 * otherwise.
 */
package com.obvivio

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.obvivio.driver.models.datamodels.ProviderData
import com.obvivio.driver.utils.SocketHelperDriver
import com.obvivio.models.datamodels.UserData
import com.obvivio.parse.ApiClient
import com.obvivio.parse.ApiInterface
import io.socket.client.Socket
import org.json.JSONObject
import stubs.server.app.AppServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import com.obvivio.driver.parse.ApiClient as DriverApiClient
import com.obvivio.driver.parse.ApiInterface as DriverApiInterface

/**
 * Trips run to their end against the server stand-in through both apps' ApiInterfaces and the driver's
 * socket, as TripServerTest runs them, for the history screens: a rider, a driver online near the pickup,
 * and a trip from PICKUP to DESTINATION along DRIVEN.
 */
object HistoryTrips {

    val PICKUP = 10.50 to -66.90
    val DESTINATION = 10.48 to -66.85
    /**
     * Four points from near the pickup to DESTINATION; runTrip sends the first three over the
     * socket and ends the trip on the last.
     */
    val DRIVEN = listOf(10.497 to -66.89, 10.49 to -66.87, 10.483 to -66.86, 10.48 to -66.85)

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Getters, so each use builds a fresh service from the client.
     */
    private val rider get() = ApiClient.getClient(context).create(ApiInterface::class.java)
    /**
     * Quotations and trips go to a different base URL from the rider's other calls.
     */
    private val rideService get() = ApiClient().changeApiBaseUrl("https://api.ride-service.example/", context).create(ApiInterface::class.java)
    private val driver get() = DriverApiClient.getClient(context).create(DriverApiInterface::class.java)

    /**
     * The pairs become a JSON object and then the client's JSON request body; with a duplicate
     * key, mapOf keeps the last value.
     */
    private fun body(vararg pairs: Pair<String, Any?>) = ApiClient.makeJSONRequestBody(JSONObject(mapOf(*pairs)))

    /** A rider registered with the code sent and signed in. */
    fun newRider(server: AppServer, phone: String): UserData {
        val cc = "country_phone_code" to "+58"
        // Asked first, with SMS as the method, so that signUp can pass the code otpFor returns for
        // +58 and the phone.
        rider.checkUserRegistered(body("phone" to phone, cc, "otp_method" to "sms")).execute()
        check(rider.signUp(body("phone" to phone, cc, "first_name" to "Luis", "last_name" to "Rojas", "email" to "$phone@example.com",
            "password" to "secret123", "login_by" to "manual", "code" to server.otpFor("+58$phone"))).execute().body()!!.isSuccess)
        // Signs in with the phone in the email field; the returned UserData carries the jwt and
        // token that runTrip sends.
        return rider.login(body("email" to phone, cc, "password" to "secret123", "login_by" to "manual")).execute().body()!!.userData
    }

    /** The driver's socket, connected (online) at the pickup; the trips offered land in offers. */
    fun goOnline(provider: ProviderData, offers: LinkedBlockingQueue<JSONObject>): Socket {
        // The helper is a singleton; resetting it first keeps an earlier driver's socket from
        // being reused.
        SocketHelperDriver.getInstance().resetSocketHelper()
        val helper = SocketHelperDriver.getInstance(provider.providerId)
        // Registered before connecting, so an offer sent right after the connection is not missed.
        helper.socket.on("'get_new_request_${provider.providerId}'") { args -> offers.add(args[0] as JSONObject) }
        val connected = LinkedBlockingQueue<Boolean>()
        helper.setSocketConnectionListener(object : SocketHelperDriver.SocketListener {
            override fun onSocketConnect() { connected.add(true) }
            override fun onSocketDisconnect() {}
        })
        helper.socketConnect()
        // The connect listener feeds this queue; ten seconds without a connection fails the run.
        checkNotNull(connected.poll(10, TimeUnit.SECONDS)) { "the driver's socket did not connect" }
        // The driver's first position is the pickup, near the trip that runTrip asks for.
        emitLocation(helper.socket, provider, PICKUP)
        return helper.socket
    }

    private fun emitLocation(socket: Socket, provider: ProviderData, point: Pair<Double, Double>) {
        socket.emit(SocketHelperDriver.UPDATE_LOCATION,
            JSONObject(mapOf("provider_id" to provider.providerId, "latitude" to point.first, "longitude" to point.second)))
    }

    /** The rider asks for a trip, the online driver takes it, drives DRIVEN, ends it and is paid; the trip's id. */
    fun runTrip(user: UserData, provider: ProviderData, socket: Socket, offers: LinkedBlockingQueue<JSONObject>): String {
        val bearer = "Bearer ${user.jwt}"
        val quotation = rideService.getQuotation(bearer, user.token, body("pickupLatitude" to PICKUP.first,
            "pickupLongitude" to PICKUP.second, "destinationLatitude" to DESTINATION.first,
            "destinationLongitude" to DESTINATION.second)).execute().body()!!.response
        // The first service type of the first subcategory of the first trip service; a null
        // anywhere along that path throws.
        val serviceTypeId = quotation.tripServices!![0]!!.subcategories!![0].serviceTypes!![0].serviceTypeId
        val tripId = rideService.postTrip(bearer, user.token, "", body("quotationId" to quotation.quotationId,
            "serviceTypeId" to serviceTypeId, "paymentMode" to 1, "sourceAddress" to "Av. Urdaneta",
            "destinationAddress" to "Plaza Venezuela")).execute().body()!!.response.tripId!!
        // The offer arrives through the socket listener set up in goOnline; only its arrival
        // matters, not its content.
        checkNotNull(offers.poll(10, TimeUnit.SECONDS)) { "the trip was not offered to the driver" }
        // Every driver call carries the provider's id, its token and the trip id; driverBody adds
        // each step's own fields after them.
        val session = arrayOf("provider_id" to provider.providerId, "token" to provider.token, "trip_id" to tripId)
        fun driverBody(vararg more: Pair<String, Any?>) = DriverApiClient.makeJSONRequestBody(JSONObject(mapOf(*session, *more)))
        check(driver.respondsTrip(driverBody("is_provider_accepted" to 1)).execute().body()!!.isSuccess)
        // The statuses are set in this order, and each must succeed before the next is sent.
        for (status in listOf(2, 4, 6)) check(driver.setTripStatus(driverBody("is_provider_status" to status)).execute().body()!!.isSuccess)
        for (point in DRIVEN.dropLast(1)) emitLocation(socket, provider, point)
        // the socket's points are in before the trip ends with the last one
        val deadline = System.currentTimeMillis() + 10_000
        // Socket emits are asynchronous, so this polls the trip detail until the three emitted
        // points (DRIVEN.size - 1 = 3) are stored; otherwise completeTrip could arrive before
        // them.
        while (driver.getTripHistoryDetail(driverBody()).execute().body()!!.startTripToEndTripLocations.size < DRIVEN.size - 1) {
            check(System.currentTimeMillis() < deadline) { "the driven points did not reach the server" }
            Thread.sleep(50)
        }
        // The last DRIVEN point, equal to DESTINATION, goes with completeTrip, so the stored path
        // ends at the destination.
        check(driver.completeTrip(driverBody("latitude" to DRIVEN.last().first, "longitude" to DRIVEN.last().second))
            .execute().body()!!.isSuccess)
        // paid in cash, so that the rider can ask for the next one
        check(driver.submitInvoice(driverBody("is_provider_accept_cash_collected" to true)).execute().body()!!.isSuccess)
        return tripId
    }
}
