/*
 * Static wiring for the client parameters subsystem. create builds one DeferredSession and shares
 * it between the fetcher, the refresh scheduler and the manager. It also builds the disk cache and
 * returns a manager whose initialization is already queued on mainExecutor. The other helpers make
 * the broadcaster, unwrap optional configuration values, supply the pseudonymous id, and build the
 * startup task that triggers a refresh.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.accountservice.Account2;
import com.google.android.libraries.navigation.internal.base.EmptyOptional;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.clientconfig.ConfigValue;
import com.google.android.libraries.navigation.internal.clock.TimeSource;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.counters.CounterSnapshot;
import com.google.android.libraries.navigation.internal.events.EventDispatcher;
import com.google.android.libraries.navigation.internal.flags.FeatureFlags;
import com.google.android.libraries.navigation.internal.gating.FeatureGate;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.observe.WatchedValue;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;
import com.google.android.libraries.navigation.internal.pseudonymous.PseudonymousToken;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.rpc.ParametersClient;
import com.google.android.libraries.navigation.internal.rpc.RpcClient;
import com.google.android.libraries.navigation.internal.threading.LatchFactory;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public class ClientParametersManagerFactory {
    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/kd/as");

    /**
     * Returns a new sender on every call; sharing one is left to the binding layer.
     */
    static TileRequestSink createBroadcaster(EventDispatcher eventBus, ValueHolder valueHolder) {
        return new TileRequestSender(eventBus, valueHolder);
    }

    /**
     * The trace section is closed by hand on both the success path and the failure path.
     */
    static ClientParameters create(
            Context context,
            SessionStore mainExecutor,
            SessionStore backgroundExecutor,
            LatchFactory latchFactory,
            TimeSource clock,
            Enablement eventLogger,
            Provider2<ParametersClient> parametersClientSupplier,
            Provider2<MetricRecorder> metricsSupplier,
            Provider2<Clock2> clockSupplier,
            Provider2<TileRequestFactory> requestFactorySupplier,
            Provider2<Optional2<PseudonymousToken>> pseudonymousIdSupplier,
            Provider2<Account2> clientConfigSupplier,
            Provider2<WatchedValue<CounterSnapshot>> counterSupplier,
            TileRequestSink broadcaster,
            Provider2<RpcClient> rpcClientSupplier,
            Provider2<Callback2> listenerSupplier,
            Provider2<ConfigManager> configManagerSupplier,
            FeatureFlags featureFlag,
            Provider2<Optional2<ConfigValue>> clientParametersSupplier,
            FeatureGate featureGate) {

        TraceSection
                traceSection = Tracing.beginSection("create ClientParametersManager");
        ClientParametersManager manager;
        try {
            // This one session is passed to the fetcher, the scheduler and the manager, so fetched
            // results and parameter reads all go through the same state.
            DeferredSession
                    deferredSession = new DeferredSession(latchFactory, listenerSupplier, clientParametersSupplier);
            // The feature gate is passed wrapped in Optional2 and is always present here.
            ClientParametersCache cache =
                    new ClientParametersCache(
                            context, clock, metricsSupplier, mainExecutor, Optional2.of(featureGate));

            ClientParametersFetcher fetcher =
                    new ClientParametersFetcher(
                            context,
                            eventLogger,
                            parametersClientSupplier,
                            metricsSupplier,
                            requestFactorySupplier,
                            pseudonymousIdSupplier,
                            rpcClientSupplier,
                            deferredSession);
            // The scheduler wraps the fetcher; the manager only ever talks to the scheduler.
            RefreshScheduler scheduler =
                    new RefreshScheduler(
                            fetcher,
                            context,
                            mainExecutor,
                            clock,
                            metricsSupplier,
                            clockSupplier,
                            deferredSession,
                            clientConfigSupplier,
                            counterSupplier);

            // This call queues the manager's initialize on mainExecutor, so the cache read has not
            // happened yet when create returns.
            manager = ClientParametersManager.create(
                    context,
                    clientConfigSupplier,
                    cache,
                    scheduler,
                    broadcaster,
                    deferredSession,
                    mainExecutor,
                    backgroundExecutor,
                    configManagerSupplier,
                    featureFlag,
                    eventLogger,
                    metricsSupplier,
                    clock,
                    featureGate);
        } catch (Throwable throwable) {
            // If closing the trace fails, that failure is attached as suppressed and the original
            // throwable is rethrown.
            if (traceSection != null) {
                try {
                    traceSection.close();
                } catch (Throwable closeThrowable) {
                    ThrowableUtil.addSuppressed(throwable, closeThrowable);
                }
            }
            throw throwable;
        }
        if (traceSection != null) {
            traceSection.close();
        }
        return manager;
    }

    /**
     * Returns a present value only when the outer optional is present and its provider yields a
     * non-null value. For example, a present provider that returns null gives the empty result.
     */
    static Optional2<ConfigValue> extractParameters(Optional2<InstanceProvider<ConfigValue>> parametersSupplier) {
        if (parametersSupplier.isPresent()) {
            ConfigValue parameters = parametersSupplier.get().get();
            if (parameters != null) {
                return Optional2.of(parameters);
            }
        }
        // The shared empty singleton is cast to the needed type, which is an unchecked cast.
        return (Optional2<ConfigValue>) (Optional2) EmptyOptional.INSTANCE;
    }

    /**
     * Both return paths give the shared empty Optional2, and any Exception from opening or closing
     * the trace section ends in that same result.
     */
    static Optional2<PseudonymousToken> fetchPseudonymousId(Context context) {
        try {
            TraceSection traceSection = Tracing.beginSection("fetch getPseudonymousIdToken");
            Optional2<PseudonymousToken> token;
            try {
                token = (Optional2<PseudonymousToken>) (Optional2) EmptyOptional.INSTANCE;
            } catch (Throwable throwable) {
                if (traceSection != null) {
                    try {
                        traceSection.close();
                    } catch (Throwable closeThrowable) {
                        ThrowableUtil.addSuppressed(throwable, closeThrowable);
                    }
                }
                throw throwable;
            }
            if (traceSection != null) {
                traceSection.close();
            }
            return token;
        } catch (Exception e) {
            return (Optional2<PseudonymousToken>) (Optional2) EmptyOptional.INSTANCE;
        }
    }

    /**
     * The provider is resolved only when the Runnable runs, not when the task is built. Running it
     * asks the scheduler for an immediate update.
     */
    static Runnable initializeTask(Provider2<ClientParameters> parametersProvider) {
        return () -> parametersProvider.get().refresh();
    }

}
