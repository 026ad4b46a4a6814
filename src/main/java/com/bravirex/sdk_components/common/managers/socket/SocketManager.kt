/*
 * Manages two socket connections to the verification backend. One uses the verification-flow
 * namespace: it joins the verification room and turns incoming JSON events into SocketEvent
 * values. The other uses the sdk-stats namespace and carries queued analytics events. The server
 * URL, access token and verification id are read lazily from the prefetched data, so that data
 * must be in place before connect, emit or connected is first called. Callers run connect to
 * register handlers and open both sockets, then observe getEventFlow, verificationResult and
 * verificationHistory.
 */
package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.metamap_sdk.metadata.Environment
import com.bravirex.sdk_components.common.logger.LoggerFactory
import com.bravirex.sdk_components.common.managers.merlin.MerlinManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.request_manager.VerificationServerSetting
import com.bravirex.sdk_components.common.mappers.toCountries
import com.bravirex.sdk_components.common.mappers.toInputList
import com.bravirex.sdk_components.common.mappers.toSdkConfig
import com.bravirex.sdk_components.common.mappers.toVerificationFlow
import com.bravirex.sdk_components.common.mappers.toVerificationResult
import com.bravirex.sdk_components.common.mappers.toWebContainerConfigList
import com.bravirex.sdk_components.common.models.analytics.AnalyticsError
import com.bravirex.sdk_components.common.models.analytics.MetamapAnalyticsQueue
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse
import com.bravirex.sdk_components.socket.ManagerWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.json.JSONObject
import java.net.URI

class SocketManager(
    private val prefetchDataHolder: PrefetchDataHolder,
    private val merlinManager: MerlinManager,
    private val jsonBuilder: Json
) {

    companion object {
        const val TAG = "SocketManager"
    }

    /**
     * Resolved once on first use and cached, so later changes in the holder are not seen here.
     */
    private val prefetchedData: PrefetchedData by lazy {
        prefetchDataHolder.prefetchedData
    }

    private val accessToken: String by lazy {
        prefetchedData.accessToken
    }

    private val verificationId: String by lazy {
        prefetchedData.verificationId
    }

    /**
     * An explicit server URL wins; otherwise the URL comes from the configured environment.
     * Because run is called without a safe call, a missing config or environment still reaches
     * constructSocketUrl and ends in its throwing branch.
     */
    private val socketUrl: String by lazy {
        VerificationServerSetting.serverUrl ?: prefetchedData.config?.environment.run {
            constructSocketUrl(this)
        }
    }

    /**
     * Starts as a placeholder event; as a StateFlow it keeps only the latest event, so collectors
     * that fall behind see just the most recent one.
     */
    private val mutableEventFlow = MutableStateFlow<SocketEvent>(SocketEvent.DummySocketEvent)

    private val analyticsQueue = MetamapAnalyticsQueue<JSONObject>()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails; with no replay, values emitted
     * while nobody collects are lost.
     */
    val verificationResult: MutableSharedFlow<VerificationErrorResponse?> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Null until a room join delivers an input list, and stays null if that response has no
     * inputs.
     */
    val verificationHistory: MutableStateFlow<List<Input>?> = MutableStateFlow(null)

    // create a flow for errors
    private val mutableAnalyticsErrorFlow = MutableStateFlow<AnalyticsError?>(null)

    fun getEventFlow(): StateFlow<SocketEvent> {
        return mutableEventFlow
    }


    /**
     * Both sockets are built with the same URL, token query and options and differ only in
     * namespace; building either one forces the prefetched data to be read.
     */
    private val flowSocket by lazy {
        val uri = URI(socketUrl)
        val options = ManagerWrapper.OptionsWrapper().apply {
            path = "/ws/socket.io"
            secure = true
            query = "token=$accessToken"
            policyPort = 843
            transports = arrayOf("websocket")
            reconnection = true
        }
        ManagerWrapper(uri, options).toSocket("/verification-flow")
    }

    private val eventSocket by lazy {
        val uri = URI(socketUrl)
        val options = ManagerWrapper.OptionsWrapper().apply {
            path = "/ws/socket.io"
            secure = true
            query = "token=$accessToken"
            policyPort = 843
            transports = arrayOf("websocket")
            reconnection = true
        }
        ManagerWrapper(uri, options).toSocket("/sdk-stats")
    }

    fun connect() {
        flowSocket.apply {
            // Builds the verification flow from the join response. The server steps are merged
            // with the merlin steps from MerlinManager, then the result is published as
            // RoomJoined.
            on(JOIN_ROOM_COMPLETED) { args ->
                (args.firstOrNull() as JSONObject?)?.let {
                    LoggerFactory.logInfo("$TAG $JOIN_ROOM_COMPLETED ${it.toString(2)}")
                    // The non-null assertion throws if the payload has no data object, so nothing
                    // is published for that join.
                    val data = it.optJSONObject(DATA)!!
                    val joinRoomResponse = jsonBuilder.decodeFromJsonElement<JoinRoomResponse>(
                        jsonBuilder.parseToJsonElement(data.toString())
                    )

                    val inputList: List<Input>? =
                        joinRoomResponse.inputs?.let { inputsResponse ->
                            inputsResponse.toInputList(jsonBuilder)
                        }

                    val sdkConfig: SdkConfig? =
                        joinRoomResponse.sdkConfigResponse?.let { sdkConfigResponse ->
                            sdkConfigResponse.toSdkConfig()
                        }

                    val webContainerConfigs: List<WebContainerConfig> =
                        joinRoomResponse.webContainerConfigs.toWebContainerConfigList()

                    val baseVerificationFlow: VerificationFlow = joinRoomResponse.verificationFlowResponse.toVerificationFlow(jsonBuilder)

                    val steps =
                        merlinManager.getStepsIncludingMerlins(
                            inputList = inputList,
                            originalVerificationSteps = baseVerificationFlow.verificationSteps,
                            webContainerConfigs = webContainerConfigs
                        )


                    val verificationFlow: VerificationFlow = baseVerificationFlow.copy(
                        verificationSteps = steps,
                    )

                    mutableEventFlow.value =
                        SocketEvent.RoomJoined(
                            inputsVerificationResult = inputList ?: emptyList(),
                            verificationFlow = verificationFlow,
                            webContainerConfigs = webContainerConfigs,
                            sdkConfig = sdkConfig,
                        )
                    // Set after the event flow, and may be null while RoomJoined carries an empty
                    // list in the same case.
                    verificationHistory.value = inputList


                }
            }
            on(VERIFICATION_PROCESSED) { args ->
                (args.firstOrNull() as JSONObject?)?.let {
                    LoggerFactory.logInfo("$TAG $VERIFICATION_PROCESSED}  ${it.toString(2)}")
                    // The same parsed payload is decoded twice: once as the full result for the
                    // event flow and once as an error response for verificationResult.
                    val jsonResult = jsonBuilder.parseToJsonElement(it.toString())

                    val verificationResultResponse =
                        jsonBuilder.decodeFromJsonElement<VerificationResultResponse>(jsonResult)

                    val verificationResult: VerificationResult =
                        verificationResultResponse.toVerificationResult(jsonBuilder)
                    mutableEventFlow.value =
                        SocketEvent.VerificationResultEvent(verificationResult)


                    this@SocketManager.verificationResult.tryEmit(
                        jsonBuilder.decodeFromJsonElement<VerificationErrorResponse?>(jsonResult.jsonObject)
                    )

                }
            }
            // Each connect event sends the join request for this verification's room; its reply
            // arrives as JOIN_ROOM_COMPLETED.
            on(EVENT_CONNECT) {
                val jsonObject = JSONObject()
                jsonObject.put(ROOM, verificationId)
                emit(JOIN_ROOM, jsonObject)
            }
            on(COUNTRY_LIST) { args ->
                (args.firstOrNull() as JSONObject?)?.let {
                    LoggerFactory.logInfo("$TAG $COUNTRY_LIST ${it.toString(2)}")
                    // getJSONArray throws when data is missing or not an array. The array is then
                    // serialized back to text so kotlinx can decode it.
                    val data = it.getJSONArray(DATA)

                    val countries = data.toString().run {
                        jsonBuilder.decodeFromJsonElement<List<CountryResponse>>(
                            jsonBuilder.parseToJsonElement(this)
                        ).toCountries()
                    }

                    mutableEventFlow.value = SocketEvent.CountriesReceived(countries)

                }
            }
        }
        // When the stats socket connects, any analytics queued while it was offline are flushed.
        eventSocket.apply {
            on(EVENT_CONNECT) {
                tryToSendAnalyticEvents()
            }
        }
        // Handlers are registered above before either socket connects, so the first connect event
        // is not missed.
        eventSocket.connect()
        flowSocket.connect()

    }

    // Handler for analytics validation errors; it is not registered on any socket.
    private fun onAnalyticsValidationError(args: Array<out Any?>) {
        args.firstOrNull()?.let {
            LoggerFactory.logError("$TAG $ANALYTICS_VALIDATION_ERROR $it")
            mutableAnalyticsErrorFlow.value = AnalyticsError.AnalyticsValidationError()
        }
    }

    /**
     * Outgoing events always go through the verification-flow socket, never the stats socket.
     */
    fun emit(event: String, args: JSONObject) {
        LoggerFactory.logInfo("$TAG  $event ${args.toString(2)}")
        flowSocket.emit(event, args)
    }

    fun disconnect() {
        // Touching either socket would lazily create it from prefetched data, so without that data
        // there is nothing to close and the method returns early.
        if (!prefetchDataHolder.hasPrefetchedData) return
        flowSocket.disconnect()
        flowSocket.off()
        eventSocket.disconnect()
        eventSocket.off()
    }


    /**
     * If the stats socket is offline, the event stays queued until the next connect triggers a
     * flush.
     */
    fun enqueueAnalytics(event: String, analyticsData: JSONObject) {
        analyticsQueue.enqueue(event, analyticsData)
        tryToSendAnalyticEvents()
    }

    /**
     * True only when both sockets report connected; calling it also forces their lazy creation.
     */
    fun connected(): Boolean = flowSocket.connected() && eventSocket.connected()

    /**
     * Each of the three failure events runs the callback first and then tears down both sockets
     * through disconnect.
     */
    fun onConnectionError(body: () -> Unit) {
        listOf(
            EVENT_CONNECT_ERROR,
            EVENT_CONNECT_TIMEOUT,
            JOIN_ROOM_FAILED
        ).forEach { event ->
            flowSocket.on(event) {
                body()
                disconnect()
            }
        }
    }

    fun getAnalyticsErrorFlow(): StateFlow<AnalyticsError?> {
        return mutableAnalyticsErrorFlow
    }

    private fun emitAnalytics(event: String, args: JSONObject) {
        // Logging depends on the config flag, but the event is sent whether or not a config
        // exists.
        prefetchDataHolder.config?.let {
            if (it.showAnalyticsLogs)
                LoggerFactory.logInfo("$TAG $event ${args.toString(2)}")
        }
        eventSocket.emit(event, args)
    }

    /**
     * Reads the head of the queue, sends it and only then dequeues it. The connection is rechecked
     * before each item. For example, with three queued events and a live socket, all three go out
     * in queue order; if the socket drops after the first, the other two remain queued.
     */
    private fun tryToSendAnalyticEvents() {
        while (!analyticsQueue.isEmpty() && eventSocket.connected()) {
            val data = analyticsQueue.first()
            emitAnalytics(data.eventName, data.data)
            analyticsQueue.dequeue()
        }
    }

    /**
     * Production and Staging map to fixed hosts, and Devel puts the environment's name into the
     * host. Any other environment, including null, throws IllegalArgumentException.
     */
    private fun constructSocketUrl(env: Environment?): String =
        when (env) {
            is Environment.Production -> "wss://api.sdk-backend.example"

            is Environment.Staging -> "wss://api.stage.sdk-backend.example"

            is Environment.Devel -> "wss://api.${env.name}.sdk-dev.example"

            else -> {
                throw IllegalArgumentException("Unhandled environment")
            }
        }
}
