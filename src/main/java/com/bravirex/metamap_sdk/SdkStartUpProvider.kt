/*
 * Starts the SDK from a content provider when the app launches. It records the version name,
 * registers a lifecycle listener and gives WebView a per-process data directory; in the production
 * flavor it also hooks Sentry performance reporting. The listener builds the SDK's private Koin
 * application in its onCreate hook when none is registered. In onFinishing it tears that
 * application down and then closes the shared HttpClient asynchronously.
 */
package com.bravirex.metamap_sdk

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.bravirex.sdk_components.common.Constants
import com.bravirex.sdk_components.common.koin.SdkKoinComponent
import com.bravirex.sdk_components.common.koin.SdkKoinContext
import com.bravirex.sdk_components.core.DefaultContentProvider
import com.bravirex.sdk_components.core.utils.FlavorConfig
import com.bravirex.sdk_components.core.utils.FlavorType
import com.bravirex.sdk_components.crash_reporter.reporter.SentryPerformanceReporter
import com.bravirex.sdk_components.di.apiModule
import com.bravirex.sdk_components.di.applicationModule
import com.bravirex.sdk_components.di.repoModule
import com.bravirex.sdk_components.di.viewModelModule
import com.bravirex.sdk_components.featue_common.ui.verification.DefaultVerificationActivityLifeCycleListener
import com.bravirex.sdk_components.koin.android.ext.koin.androidContext
import com.bravirex.sdk_components.koin.android.ext.koin.androidLogger
import com.bravirex.sdk_components.koin.core.logger.Level
import com.bravirex.sdk_components.koin.core.module.Module
import com.bravirex.sdk_components.koin.dsl.koinApplication
import io.ktor.client.HttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SdkStartUpProvider : DefaultContentProvider(), SdkKoinComponent {

    /**
     * Lives as long as the provider and is used only to close the HTTP client on the IO
     * dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    private val modules: List<Module> = applicationModule + repoModule + viewModelModule + apiModule

    private val listener = object : DefaultVerificationActivityLifeCycleListener() {
        override fun onCreate() {
            // This guard stops repeated onCreate calls from replacing a live Koin application.
            if (!SdkKoinContext.isRegistered()) {
                SdkKoinContext.koinApp = koinApplication {
                    androidLogger(Level.ERROR)
                    androidContext(context as Application)
                    modules(this@SdkStartUpProvider.modules)
                }
            }
        }

        override fun onFinishing() {
            if (SdkKoinContext.isRegistered()) {
                // Without an initialized Koin app there is nothing to tear down; leave early.
                val koinApp = SdkKoinContext.koinApp ?: return
                val koin = koinApp.koin ?: return

                SdkKoinContext.unInitialize()
                // The client is fetched before the modules are unloaded and the application
                // closed, because after that it can no longer be resolved from this Koin instance.
                val client = koin.get<HttpClient>()
                koin.unloadModules(modules)
                koinApp.close()

                // Closing runs on the IO scope, so onFinishing returns without waiting for the
                // client to shut down.
                scope.launch {
                    client.close()
                }
            }

            // Runs whether or not a Koin application was registered.
            if (FlavorConfig.flavor == FlavorType.PROD) {
                SentryPerformanceReporter.unregisterActivityLifecycleIntegration()
            }
        }
    }

    override fun onProviderCreate(application: Application) {
        Constants.VERSION_NAME = BuildConfig.VERSION_NAME
        // Unregistering first stops the same listener from being registered twice if
        // onProviderCreate runs again.
        application.unregisterActivityLifecycleCallbacks(listener)
        application.registerActivityLifecycleCallbacks(listener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, one WebView data directory cannot be shared across processes, so
            // each process gets its own suffix taken from its process name.
            WebView.setDataDirectorySuffix(Application.getProcessName())
        }

        if (FlavorConfig.flavor == FlavorType.PROD) {
            SentryPerformanceReporter.registerActivityLifecycleIntegration(application)
        }
    }
}
