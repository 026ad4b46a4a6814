/*
 * Serializable shape of the context sent with every analytics event. It covers the SDK, OS name
 * and version, merchant, verification and identity ids, and the device and app locales. It also
 * carries a device id, the carrier name, and device and screen details.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import kotlinx.serialization.Serializable

/** What every analytics event is sent with: the SDK, device and verification it comes from. */
@Serializable
class WrappedEventAnalyticsData(
    val sdk: SdkAnalyticsData,
    val os: OSAnalyticsData,
    val merchantId: String,
    val verificationId: String,
    val identityId: String,
    val deviceLocale: String,
    val applicationLocale: String,
    val id: String,
    val carrier: String,
    val device: DeviceAnalyticsData,
    val screen: ScreenAnalyticsData,
)

@Serializable
class OSAnalyticsData(val name: String, val version: String)

@Serializable
class DeviceAnalyticsData(val deviceType: String, val model: String)
