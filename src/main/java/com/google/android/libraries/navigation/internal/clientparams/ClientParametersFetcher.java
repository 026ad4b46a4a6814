/*
 * Starts a network request for client parameters and times it. fetch creates a metric scope,
 * builds a SharingRecordList through RequestBuilder2.buildSessionInfo, and runs it with the
 * ParametersClient's call on the background thread pool. The caller's listener is wrapped so that,
 * on either success or failure, the scope is stopped and a trace duration is recorded before the
 * outcome is forwarded unchanged. The returned RequestHandle comes straight from execute.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.camera3.SharingRecordCollection;
import com.google.android.libraries.navigation.internal.camera3.SharingRecordList;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.clearcut.ScopeHandle;
import com.google.android.libraries.navigation.internal.clearcut.SpanHandle;
import com.google.android.libraries.navigation.internal.account2.GmmAccount;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.network.RpcFailure;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.overrides.ConfigOverrides;
import com.google.android.libraries.navigation.internal.rpc.ClientConfig;
import com.google.android.libraries.navigation.internal.rpc.ParametersClient;

import java.util.Locale;

class ClientParametersFetcher {
    private static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/navigation/internal/kd/j");
    private final Context context;
    private final Enablement settings;
    private final Provider2<ParametersClient> paramsSupplier;
    private final Provider2<MetricRecorder> eventLogger;
    private final Provider2<TileRequestFactory> cacheSupplier;
    private final Provider2<Optional2<ConfigOverrides>> optionalSupplier;
    private final Provider2<ClientConfig> configSupplier;
    private final ConfigSource componentProvider;

    /**
     * A trace count is recorded on entry, so attempts are counted even if the request is never
     * answered.
     */
    public RequestHandle fetch(final GmmAccount account, Locale locale, final RpcListener<SharingRecordList, SharingRecordCollection> listener) {
        Tracing.recordCount("ClientParametersFetcher.fetch", 1);
        this.paramsSupplier.get().newRequest().account = account;
        // The timing scope starts before the request is built, so the fetch-time metric covers
        // building as well as the round trip.
        final ScopeHandle scope = ((SpanHandle) this.eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersFetchTime)).startScope();
        SharingRecordList request = createRequest(account, locale);
        return this.paramsSupplier.get().getCall().execute(request, new RpcListener<SharingRecordList, SharingRecordCollection>() {
            @Override // com.google.android.libraries.navigation.internal.rpc3.RpcListener
            public void onFailure(RpcRequest<SharingRecordList> request2, RpcFailure failure) {
                // The scope is stopped before the caller sees the failure, so a listener that
                // throws cannot leave the timing open.
                scope.stop();
                Tracing.recordDuration("ClientParametersFetcher.fetch", 1);
                listener.onFailure(request2, failure);
            }

            @Override // com.google.android.libraries.navigation.internal.rpc3.RpcListener
            public void onResponse(RpcRequest<SharingRecordList> request2, SharingRecordCollection response) {
                // Same order as the failure path: timing ends first, then the response is passed
                // through as received.
                scope.stop();
                Tracing.recordDuration("ClientParametersFetcher.fetch", 1);
                listener.onResponse(request2, response);
            }
        }, ThreadType.BACKGROUND_THREADPOOL);
    }

    private final SharingRecordList createRequest(GmmAccount account, Locale locale) {
        // A new RequestBuilder2 is made per fetch from the stored context, settings and suppliers;
        // the component provider, the locale and a fixed false are its inputs.
        return new RequestBuilder2(this.context, this.settings, this.cacheSupplier, this.optionalSupplier).buildSessionInfo(this.componentProvider, locale, false);
    }

    public ClientParametersFetcher(Context context, Enablement settings, Provider2<ParametersClient> paramsSupplier, Provider2<MetricRecorder> eventLogger, Provider2<TileRequestFactory> cacheSupplier, Provider2<Optional2<ConfigOverrides>> optionalSupplier, Provider2<ClientConfig> configSupplier, ConfigSource componentProvider) {
        this.context = context;
        this.settings = settings;
        this.paramsSupplier = paramsSupplier;
        this.eventLogger = eventLogger;
        this.cacheSupplier = cacheSupplier;
        this.optionalSupplier = optionalSupplier;
        this.configSupplier = configSupplier;
        this.componentProvider = componentProvider;
    }
}
