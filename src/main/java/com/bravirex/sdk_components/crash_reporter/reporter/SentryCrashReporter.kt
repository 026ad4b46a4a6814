/*
 * Reports crashes to Sentry through a dedicated Hub. The Hub is configured once at construction
 * with SDK, merchant and verification tags and registers every configured integration. On a crash,
 * report adds the last screen name and sends the throwable as an unhandled, FATAL event.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application

import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.managers.prefetch.PrefetchDataHolder
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Hub
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.SentryEvent
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.SentryLevel
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.AndroidOptionsInitializer
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.SentryAndroidOptions
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.exception.ExceptionMechanismException
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.protocol.Mechanism

internal class SentryCrashReporter(
    application: Application,
    private val prefetchDataHolder: PrefetchDataHolder,
) : CrashReporter() {

    private val hub: Hub

    init {
        // Reuses the options object exposed by SentryPerformanceReporter;
        // AndroidOptionsInitializer fills it for this application before the Hub is created from
        // it.
        val options: SentryAndroidOptions = SentryPerformanceReporter.androidOptions
        AndroidOptionsInitializer.init(options, application)
        hub = Hub(options)

        hub.setTag("MetamapSdkVersion", Constants.VERSION_NAME)
        hub.setTag(
            "MetamapSdkType",
            "android" + (prefetchDataHolder.config?.sdkType.let { if (it == null) "" else "_$it" })
        )
        hub.setTag("Merchant", prefetchDataHolder.prefetchedData.merchant.merchantId)
        hub.setTag("verificationId", prefetchDataHolder.prefetchedData.verificationId)
        hub.setTag("clientId", prefetchDataHolder.prefetchedData.clientId)
        // flowId is optional, so this tag is only set when a flow id was prefetched.
        prefetchDataHolder.prefetchedData.flowId?.let { hub.setTag("flowId", it) }

        // Integrations are registered against this private Hub rather than a global one.
        for (integration in options.getIntegrations()) {
            integration.register(hub, options)
        }
    }

    override fun report(thread: Thread, thrown: Throwable) {
        // Read at crash time, so the tag names the screen shown when the failure happened; the tag
        // is skipped if no screen was recorded.
        prefetchDataHolder.getLastScreenName()?.let { hub.setTag("lastScreen", it) }
        val mechanism = Mechanism()
        // Marking the mechanism as not handled, and wrapping it with the thread, lets Sentry show
        // the crash as uncaught on that thread.
        mechanism.setHandled(false)
        mechanism.setType("UncaughtExceptionHandler")
        val throwable = ExceptionMechanismException(mechanism, thrown, thread)
        val event = SentryEvent(throwable)
        event.setLevel(SentryLevel.FATAL)
        hub.captureEvent(event)
    }
}
