/*
 * Streams trip tracking updates from a Socket.IO connection to registered listeners. The
 * configuration is read once from LiveNotification when the provider is built. Init creates the
 * socket, attaches optional lifecycle log handlers, and adds a handler on the configured channel
 * that parses each payload with Gson and passes it to every listener. start connects, stop
 * detaches handlers and closes, and isAlive reports the connection state. If the configuration is
 * missing or socket creation throws, socket stays null, so start and stop do nothing and isAlive
 * returns false.
 */
package com.fenrevik.livenotification.infrastructure.imp.provider

import com.google.gson.Gson
import com.fenrevik.livenotification.LiveNotification
import com.fenrevik.livenotification.data.provider.TripTrackingDataProvider
import com.fenrevik.livenotification.domain.entities.Configuration
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import com.fenrevik.livenotification.infrastructure.utils.logD
import com.fenrevik.livenotification.infrastructure.utils.logE
import io.socket.client.IO
import io.socket.client.Socket

class TripTrackingDataProviderImp : TripTrackingDataProvider {

    private val configuration: Configuration? = LiveNotification.configuration
    private var socket: Socket? = null

    /**
     * The set is replaced, not mutated, on each change, so a forEach already running keeps its own
     * snapshot. Adding the same lambda twice stores it once.
     */
    private var listeners = setOf<(TripTrackingData) -> Unit>()

    init {

        if (configuration == null) {
            logE("$TAG > no se pudo crear una instanc\u00ed\u00e1 de la socket debido a que configuration es nulo")
        } else {
            try {
                socket = IO.socket(configuration.baseUrl, IO.Options().apply {
                    query = configuration.queryString
                    transports = configuration.activitySubscription.toTypedArray()
                })
            } catch (exception: Exception) {
                // Only the message is logged; the provider is still built, with a null socket.
                logE("$TAG > error creando la socket: ${exception.message}")
            }
        }

        logD("$TAG > init > configuration: $configuration")

        // These handlers only log and change no state.
        if (configuration?.logs == true) {
            socket?.on("connect") { logD("$TAG > init > socket?.on(connect)") }
            socket?.on("disconnect") { logD("$TAG > init > socket?.on(disconnect)") }
            socket?.on("error") { logD("$TAG > init > socket?.on(error)") }
            socket?.on("connect_error") { logD("$TAG > init > socket?.on(connect_error)") }
            socket?.on("connecting") { logD("$TAG > init > socket?.on(connecting)") }
        }

        configuration?.let {
            val socketEventName = it.channel
            // Without a channel, nothing ever reaches the listeners even when connected.
            if (socketEventName != null) {
                socket?.on(socketEventName) {

                    logD("$TAG > init > socket.on($socketEventName).payload: ${it.first()}")

                    // Only the first event argument is parsed; its toString must be the JSON of a
                    // TripTrackingData.
                    val tripTrackingData = Gson().fromJson(it[0].toString(), TripTrackingData::class.java)
                    listeners.forEach { listener ->
                        listener(tripTrackingData!!)
                    }
                }
            }
        }
    }

    override fun start() {
        logD("$TAG > start()")
        socket?.connect()
    }

    override fun stop() {
        logD("$TAG > stop()")
        // off drops every handler registered in init, including the channel one. After stop, a
        // reconnect delivers no payloads to listeners.
        socket?.off()
        socket?.disconnect()
        socket?.close()
    }

    /**
     * False when the socket was never created.
     */
    override fun isAlive(): Boolean = socket?.connected() ?: false

    override fun addTripTrackingDataListener(listener: (TripTrackingData) -> Unit) {
        listeners = listeners.plus(listener)
    }

    override fun removeTripTrackingDataListener(listener: (TripTrackingData) -> Unit) {
        listeners = listeners.minus(listener)
    }

    override fun clearAll() {
        listeners = setOf()
    }

    companion object {
        private const val TAG = "TripTrackingDataProviderImp"
    }
}
