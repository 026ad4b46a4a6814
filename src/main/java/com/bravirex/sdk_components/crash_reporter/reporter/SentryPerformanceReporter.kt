/*
 * Holds the SDK's Sentry options and at most one activity lifecycle integration at a time. The
 * integration is registered on the application with a hub built from those options. Unregistering
 * closes it and allows a later register.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import android.app.Application
import com.bravirex.metamap_sdk.BuildConfig
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.Hub
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.ActivityFramesTracker
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.ActivityLifecycleIntegration
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.BuildInfoProvider
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.LoadClass
import com.bravirex.sdk_components.crash_reporter.sentry.io.sentry.android.core.SentryAndroidOptions

/**
 * The SDK's own Sentry options (its DSN, apart from any Sentry the app runs) and the activity
 * lifecycle integration that records the screens' breadcrumbs and timings.
 */
internal object SentryPerformanceReporter {

    /**
     * Built on first read. DSN and environment come from the build config, and the release from
     * the SDK version.
     */
    val androidOptions: SentryAndroidOptions by lazy {
        SentryAndroidOptions().apply {
            dsn = BuildConfig.SENTRY_DSN
            release = Constants.VERSION_NAME
            environment = BuildConfig.FLAVOR
        }
    }

    private var integration: ActivityLifecycleIntegration? = null

    fun registerActivityLifecycleIntegration(application: Application) {
        // Repeated calls while registered do nothing, so callbacks are never registered twice.
        if (integration != null) return
        val options = androidOptions
        val loadClass = LoadClass()
        // Gives the integration build info that logs through the options' logger and a frames
        // tracker, then registers it with a new Hub over the same options.
        integration = ActivityLifecycleIntegration(
            application,
            BuildInfoProvider(options.logger),
            ActivityFramesTracker(loadClass, options)
        ).also { it.register(Hub(options), options) }
    }

    fun unregisterActivityLifecycleIntegration() {
        // Clearing the field lets a later register build a fresh integration.
        integration?.close()
        integration = null
    }
}
