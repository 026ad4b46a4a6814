/*
 * Turns analytics events into socket payloads. SocketTracker asks its AnalyticsDataMapper for the
 * final JSON and queues it on the SocketManager under the event's name. WrappedEventDataMapper
 * builds that JSON from the event's own data plus context read at mapping time. The context comes
 * from the prefetched verification, the display size, the default and SDK locales and the mobile
 * carrier.
 */
package com.bravirex.sdk_components.analytics.events

import android.app.Application
import android.util.Size
import com.bravirex.sdk_components.analytics.events.wrappedEvent.WrappedEvent
import com.bravirex.sdk_components.common.managers.LocaleManager
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.core.utils.device_info.CarrierInfo
import kotlinx.serialization.json.Json
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

/** Sends each analytics event on the stats socket (queued while it is not connected). */
internal class SocketTracker(
    private val socketManager: SocketManager,
    private val dataMapper: AnalyticsDataMapper,
) : Tracker {
    override fun <T> emit(event: AnalyticEvent<T>) {
        socketManager.enqueueAnalytics(event.name, dataMapper.getFinalData(event))
    }
}

/**
 * An event as the stats socket takes it: its data, wrapped with the SDK, device and verification
 * it comes from (WrappedEvent).
 */
internal class WrappedEventDataMapper(
    private val application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : AnalyticsDataMapper {

    /**
     * A random id made once per mapper instance. Every event this mapper wraps carries the same
     * id, and a new mapper gets a new one.
     */
    private val deviceId = UUID.randomUUID().toString()

    override fun <T> getFinalData(event: AnalyticEvent<T>): JSONObject {
        // This read throws IllegalStateException when no verification has been prefetched. emit
        // then never reaches enqueueAnalytics for that event.
        val prefetchedData = prefetchDataHolder.prefetchedData
        val metrics = application.resources.displayMetrics
        val wrapped = WrappedEvent(
            config = prefetchedData.config,
            merchantId = prefetchedData.merchant.merchantId,
            verificationId = prefetchedData.verificationId,
            identityId = prefetchedData.identityId,
            deviceLocale = Locale.getDefault().toLanguageTag(),
            applicationLocale = LocaleManager.language.iso,
            screenSize = Size(metrics.widthPixels, metrics.heightPixels),
            uuid = deviceId,
            carrierName = CarrierInfo(application).carrierName().orEmpty(),
        ).getWrappedData()
        // The wrapped context becomes the top-level object, and the event's name and data are
        // added beside it under "eventName" and "data".
        return JSONObject(Json.encodeToString(wrapped))
            .put("eventName", event.name)
            .put("data", event.dataJson())
    }
}
