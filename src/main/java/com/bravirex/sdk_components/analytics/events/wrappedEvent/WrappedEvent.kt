/*
 * Stores identifiers, locales, screen size and carrier name given at construction. Each
 * getWrappedData call merges them with Build values read at call time into a new
 * WrappedEventAnalyticsData payload.
 */
package com.bravirex.sdk_components.analytics.events.wrappedEvent

import android.os.Build
import android.util.Size
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.models.clean.prefetch.Config

class WrappedEvent(
    private val config: Config?,
    private val merchantId: String,
    private val verificationId: String,
    val identityId: String,
    private val deviceLocale: String,
    private val applicationLocale: String,
    private val screenSize: Size,
    private val uuid: String,
    private val carrierName: String,
) {
    fun getWrappedData(): WrappedEventAnalyticsData = WrappedEventAnalyticsData(
        sdk = SdkAnalyticsData(
            type = "android${config?.sdkType?.let { "_$it" } ?: ""}",
            version = Constants.VERSION_NAME
        ),
        os = OSAnalyticsData(
            name = "android",
            version = Build.VERSION.SDK_INT.toString()
        ),
        merchantId = merchantId,
        verificationId = verificationId,
        identityId = identityId,
        deviceLocale = deviceLocale,
        applicationLocale = applicationLocale,
        id = uuid,
        carrier = carrierName,
        device = DeviceAnalyticsData(
            deviceType = Build.BRAND,
            model = Build.MODEL
        ),
        screen = ScreenAnalyticsData(width = screenSize.width, height = screenSize.height)
    )
}
