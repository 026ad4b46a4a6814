/*
 * Injection factory that builds HttpTransport instances from Provider2 bindings. get() delegates
 * to buildTransport, which resolves most bindings immediately with get() and hands the results to
 * create, which calls the HttpTransport constructor. The ClientPropertiesManager,
 * NetworkStatsRecorder and CameraSettings bindings are not resolved here. They are converted with
 * Providers.wrap and passed on as Provider objects, leaving their resolution to the transport.
 * Instances can be obtained only through the static of method, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.app.AppContext;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Optional;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.factory.Providers;
import com.google.android.libraries.navigation.internal.incidentreport.CameraSettings;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.lazy.Provider;
import com.google.android.libraries.navigation.internal.metrics.recording.AccountDataListener;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.telemetry.ClientInfo;
import com.google.android.libraries.navigation.internal.telemetry.ClientPropertiesManager;
import com.google.android.libraries.navigation.internal.telemetry.NetworkStatsRecorder;

import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

public final class HttpTransportFactory implements Factory {
    /**
     * Arguments are positional and must follow the HttpTransport constructor order. The Optional
     * tag is passed through still wrapped, and HttpTransport unwraps it. Each call resolves the
     * eager bindings again, so whether two transports share objects depends on what those
     * providers return.
     */
    private final HttpTransport buildTransport() {
        return create(this.appContext.get(), this.userConfig.get(), this.cronetEngine.get(), Providers.wrap(this.interceptors), Providers.wrap(this.requestConfig), this.authenticator.get(), this.logger.get(), this.metrics.get(), Providers.wrap(this.taskRunner), this.executor.get(), this.tag.get());
    }

    /**
     * All bindings are stored unresolved; nothing is fetched from them until get() is called.
     */
    private final Provider2<AppContext> appContext;
    private final Provider2<Authenticator> authenticator;
    private final Provider2<ClientInfo> userConfig;
    private final Provider2<CronetEngine> cronetEngine;
    private final Provider2<ClientPropertiesManager> interceptors;
    private final Provider2<NetworkStatsRecorder> requestConfig;
    private final Provider2<MetricRecorder> logger;
    private final Provider2<AccountDataListener> metrics;
    private final Provider2<CameraSettings> taskRunner;
    private final Provider2<Executor> executor;
    private final Provider2<Optional<String>> tag;


    /**
     * Thin step over the constructor that takes already-resolved values, which keeps resolution in
     * buildTransport separate from construction.
     */
    private static HttpTransport create(AppContext appContext, ClientInfo clientInfo, CronetEngine cronetEngine, Provider<ClientPropertiesManager> interceptors, Provider<NetworkStatsRecorder> requestConfig, Authenticator authenticator, MetricRecorder logger, AccountDataListener metrics, Provider<CameraSettings> taskRunner, Executor executor, Optional<String> tag) {
        return new HttpTransport(appContext, clientInfo, cronetEngine, interceptors, requestConfig, authenticator, logger, metrics, taskRunner, executor, tag);
    }

    /**
     * of takes the authenticator sixth while the fields declare it second; the constructor assigns
     * by name, so field declaration order has no effect on wiring.
     */
    public static HttpTransportFactory of(Provider2<AppContext> appContext, Provider2<ClientInfo> userConfig, Provider2<CronetEngine> cronetEngine, Provider2<ClientPropertiesManager> interceptors, Provider2<NetworkStatsRecorder> requestConfig, Provider2<Authenticator> authenticator, Provider2<MetricRecorder> logger, Provider2<AccountDataListener> metrics, Provider2<CameraSettings> taskRunner, Provider2<Executor> executor, Provider2<Optional<String>> tag) {
        return new HttpTransportFactory(appContext, userConfig, cronetEngine, interceptors, requestConfig, authenticator, logger, metrics, taskRunner, executor, tag);
    }

    /**
     * Returns Object as the Factory contract requires; every call constructs a separate
     * HttpTransport rather than reusing an earlier one.
     */
    @Override
    public final Object get() {
        return buildTransport();
    }

    private HttpTransportFactory(Provider2<AppContext> appContext, Provider2<ClientInfo> userConfig, Provider2<CronetEngine> cronetEngine, Provider2<ClientPropertiesManager> interceptors, Provider2<NetworkStatsRecorder> requestConfig, Provider2<Authenticator> authenticator, Provider2<MetricRecorder> logger, Provider2<AccountDataListener> metrics, Provider2<CameraSettings> taskRunner, Provider2<Executor> executor, Provider2<Optional<String>> tag) {
        this.appContext = appContext;
        this.userConfig = userConfig;
        this.cronetEngine = cronetEngine;
        this.interceptors = interceptors;
        this.requestConfig = requestConfig;
        this.authenticator = authenticator;
        this.logger = logger;
        this.metrics = metrics;
        this.taskRunner = taskRunner;
        this.executor = executor;
        this.tag = tag;
    }
}
