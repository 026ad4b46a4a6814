/*
 * Starts RPCs for protobuf requests and reports their results through listeners and metrics.
 * startCall may first force the clearcut sink on. It fails at once when a single-attempt request
 * arrives while the experiment flag is off. Otherwise it either dispatches now or defers until
 * enabledFlag completes. dispatch then takes a throttled send gated by a settable future, a
 * completed result from the lookup registered for the request class, or sendOverNetwork, which
 * wraps per-attempt payload preparation and handling in a Retrier with exponential backoff,
 * per-attempt timeouts and retryPredicate; handleFailure records metrics and notifies the listener
 * of a failure.
 */
package com.google.android.libraries.navigation.internal.network;

import android.accounts.Account;

import com.google.android.libraries.navigation.internal.account.Account2;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.base.Predicate;
import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.concurrent.AsyncFunction;
import com.google.android.libraries.navigation.internal.concurrent.Futures;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.concurrent.ResultCallback;
import com.google.android.libraries.navigation.internal.concurrent.SessionStore;
import com.google.android.libraries.navigation.internal.concurrent.SettableFuture;
import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.headers.Payload;
import com.google.android.libraries.navigation.internal.headers.RequestOptions2;
import com.google.android.libraries.navigation.internal.headers.RequestOptionsFactory;
import com.google.android.libraries.navigation.internal.logger.Logger2;
import com.google.android.libraries.navigation.internal.metrics.MetricDefinitions;
import com.google.android.libraries.navigation.internal.metrics.MetricLookup;
import com.google.android.libraries.navigation.internal.metrics.Outcome;
import com.google.android.libraries.navigation.internal.naming.RequestNames;
import com.google.android.libraries.navigation.internal.futures.TracingFutures;
import com.google.android.libraries.navigation.internal.futures.TracingWrappers;
import com.google.android.libraries.navigation.internal.protobuf.Message2;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.protos.ClientConfig;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.requestlog.ClearcutSink;
import com.google.android.libraries.navigation.internal.request2.RequestConfig;
import com.google.android.libraries.navigation.internal.requests.RequestConfigBuilder;
import com.google.android.libraries.navigation.internal.abr.Backoff;
import com.google.android.libraries.navigation.internal.retry.Retrier;
import com.google.android.libraries.navigation.internal.rpc3.RequestException;
import com.google.android.libraries.navigation.internal.rpc3.RequestHandle;
import com.google.android.libraries.navigation.internal.rpc3.RequestTiming;
import com.google.android.libraries.navigation.internal.rpc3.RetryTracker;
import com.google.android.libraries.navigation.internal.rpc.RpcFailure;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcLookup;
import com.google.android.libraries.navigation.internal.rpc3.RpcOutcome;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequestBuilder;
import com.google.android.libraries.navigation.internal.rpc3.RpcStarter;
import com.google.android.libraries.navigation.internal.serverrpc.ResponseHandler;
import com.google.android.libraries.navigation.internal.serverrpc.Router;
import com.google.android.libraries.navigation.internal.telemetry.ContextInitializer;
import com.google.android.libraries.navigation.internal.telemetry.LegacyApi;
import com.google.android.libraries.navigation.internal.timing.Authenticator;
import com.google.android.libraries.navigation.internal.spans.Span;
import com.google.android.libraries.navigation.internal.spans.Spans;
import com.google.android.libraries.navigation.internal.util.LogUtil;
import com.google.android.libraries.navigation.internal.lo.ResponseObservers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class NetworkRequestSender implements RpcStarter {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/kt/n");
    /**
     * Router source; each network send asks it for a handler chosen by the request and the
     * config's metadata source.
     */
    private final com.google.android.libraries.navigation.internal.inject.Provider2<Router> requestFactoryProvider;
    public final com.google.android.libraries.navigation.internal.inject.Provider2<RequestOptionsFactory> settingsProvider;
    private final ContextInitializer authHelper;
    private final MetricRecorder metricsRegistry;
    private final Authenticator clock;
    private final Enablement pendingFuture;
    /**
     * Consulted by dispatch; when it is enabled and a request config sets a positive
     * throttleMillis, the send waits for the throttler's callback.
     */
    public final Throttler throttler;
    /**
     * Executor used for the async transforms, per-attempt timeouts, retries and scheduled tracker
     * cancellation.
     */
    public final SessionStore executorProvider;
    /**
     * Checked in startCall: while it is disabled, a request allowing exactly one attempt fails
     * immediately instead of being sent.
     */
    private final ExperimentFlags clockSource;
    /**
     * Future taken once from Clock2 at construction; until it completes, calls for request types
     * not in the excluded list are deferred.
     */
    public final ListenableFuture<Boolean> enabledFlag;
    /**
     * Simple class names, without package, of request types that skip the wait on enabledFlag.
     */
    private final List<String> excludedSimpleNames;
    private final Account2 authManager;
    /**
     * Optional observers told about each attempt's response future right after the handler starts
     * it.
     */
    private final Optional2<ResponseObserver<RequestConfig>> responseObservers;
    /**
     * Client config source; its strict flag decides whether startCall forces the clearcut sink on.
     */
    private final com.google.android.libraries.navigation.internal.provider.Provider2<ClientConfig> settingsSupplier;
    /**
     * Maps a request class to the lookup whose completed result is served instead of a network
     * call for requests that set requiresLocation.
     */
    public final Map<Class<?>, com.google.android.libraries.navigation.internal.provider.Provider2<RpcLookup<Message2, Message2>>> handlersByType;

    /**
     * Returns a handle already failed with RpcFailure.UNKNOWN, recording an update on a fresh
     * RetryTracker first so the tracker given to FailureCallback has one; the callback is attached
     * only when an executor is given.
     */
    private final <Q extends Message2, S extends Message2> RequestHandle failImmediately(Q query, RequestConfig requestConfig, RpcListener<Q, S> rpcListener, Executor executor) {
        RetryTracker retryTracker = new RetryTracker(this.clock);
        retryTracker.recordUpdate();
        ListenableFuture<S> immediateFailedFuture = Futures.immediateFailedFuture(new RequestException(RpcFailure.UNKNOWN));
        attachCallback(immediateFailedFuture, new FailureCallback(this, query, requestConfig, rpcListener, retryTracker), executor);
        return new TextViewSpec(immediateFailedFuture);
    }

    /**
     * Checks run in a fixed order: clearcut rewrite, single-attempt fail-fast, then immediate
     * dispatch versus deferral; every later step receives the possibly rewritten config.
     */
    @Override
    public final <Q extends Message2, S extends Message2> RequestHandle startCall(Q query, RequestConfig requestConfig, RpcListener<Q, S> rpcListener, Executor executor) {
        RequestConfig requestConfig2 = requestConfig;
        // The config is rebuilt only when the client config is strict, the account is signed in
        // and useZwieback is not set; otherwise the caller's config passes through unchanged.
        if (this.settingsSupplier.get().strict && this.authManager.get().isSignedIn() && !requestConfig2.useZwieback) {
            RequestConfigBuilder toBuilder = requestConfig2.toBuilder();
            ProtoMessage sinkMessage = requestConfig2.clearcutSink;
            // Copies the existing sink message into a new builder, so fields already set are kept
            // and only enabled changes.
            ClearcutSink.Builder builder = (ClearcutSink.Builder) ((ProtoMessage.Builder) sinkMessage.dispatch(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(sinkMessage);
            // Fields are written directly on the builder's instance below, so it must be made
            // mutable first or the write would land in a message that may be shared.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ClearcutSink clearcutSink = (ClearcutSink) builder.instance;
            // Sets the presence bit for enabled alongside its value, so the field counts as set.
            clearcutSink.bitField0 |= 1;
            clearcutSink.enabled = true;
            toBuilder.clearcutSink = (ClearcutSink) builder.build();
            requestConfig2 = toBuilder.build();
        }
        // Example: with the flag disabled and maxAttempts 1 no request goes out; with maxAttempts
        // 3 the request continues down the normal path.
        if (!this.clockSource.isEnabled() && requestConfig2.networkSink.maxAttempts == 1) {
            return failImmediately(query, requestConfig2, rpcListener, executor);
        }
        // Sends at once when enabledFlag has completed, whatever its value, or when the request's
        // simple class name is in the excluded list.
        if (this.enabledFlag.isDone() || isExcludedType(query)) {
            return new TextViewSpec(dispatch(query, requestConfig2, rpcListener, executor));
        }
        // Defer the send until the enabled flag has resolved.
        ListenableFuture<S> transformAsync = TracingFutures.transformAsync(Futures.immediateFuture(this.enabledFlag), new DelayedSend(this, query, requestConfig2, rpcListener, executor), this.executorProvider);
        // A tracker with one recorded update goes to the TextSpec callback on the deferred future,
        // which is attached only when executor is non-null.
        RetryTracker retryTracker = new RetryTracker(this.clock);
        retryTracker.recordUpdate();
        attachCallback(transformAsync, new TextSpec(this, query, requestConfig2, rpcListener, retryTracker), executor);
        return new TextViewSpec(transformAsync);
    }

    static NetworkRequestSender create(com.google.android.libraries.navigation.internal.inject.Provider2<Router> provider, com.google.android.libraries.navigation.internal.inject.Provider2<RequestOptionsFactory> provider2, ContextInitializer authHelper, MetricRecorder metricsRegistry, Authenticator clock, Enablement enablement, Throttler throttler, Clock2 clock2, SessionStore executorProvider, ExperimentFlags experimentFlags, List<String> list, Account2 authManager, Optional2<ResponseObserver<RequestConfig>> responseObservers, com.google.android.libraries.navigation.internal.provider.Provider2<ClientConfig> provider4, Map<Class<?>, com.google.android.libraries.navigation.internal.provider.Provider2<RpcLookup<Message2, Message2>>> handlers) {
        return new NetworkRequestSender(provider, provider2, authHelper, metricsRegistry, clock, enablement, throttler, clock2, executorProvider, experimentFlags, list, authManager, responseObservers, provider4, handlers);
    }

    /**
     * Decides whether the Retrier tries again: a null exception stops retrying, any exception
     * other than RequestException is retried, and a RequestException is judged by its failure
     * code's ordinal.
     */
    private final Predicate<Exception> retryPredicate(Account account, String str) {
        return exc -> {
            if (exc == null) {
                return false;
            }
            if (!(exc instanceof RequestException)) {
                return true;
            }
            int ordinal = ((RequestException) exc).failure.code.ordinal();
            // Ordinals 0, 1 and 2 stop retrying; 9 invalidates the account manager and retries; 12
            // and 15 stop; every other ordinal retries. Example: ordinal 9 invalidates then
            // returns true, ordinal 5 returns true.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                if (ordinal != 9) {
                    return (ordinal == 12 || ordinal == 15) ? false : true;
                }
                this.authManager.invalidate();
                return true;
            }
            return false;
        };
    }

    /**
     * Starts the auth helper and resolves request options before choosing a path, so every path,
     * cache hits included, runs both steps first. A fresh RetryTracker is made here for the send.
     */
    private final <Q extends Message2, S extends Message2> ListenableFuture<S> dispatch(Q query, RequestConfig requestConfig, RpcListener<Q, S> rpcListener, Executor executor) {
        this.authHelper.start();
        RequestOptions2 optionsFor = ((RequestOptionsFactory) this.settingsProvider.get()).optionsFor(requestConfig);
        RetryTracker retryTracker = new RetryTracker(this.clock);
        // Throttling applies only when the throttler is enabled and throttleMillis is positive;
        // zero or negative values send without waiting.
        if (!this.throttler.isEnabled() || requestConfig.transportSink.throttleMillis <= 0) {
            if (requestConfig.requiresLocation) {
                // A null result means no lookup is registered for the request class or its result
                // is not complete yet, and the request falls back to the network.
                ListenableFuture<S> sendFromCache = sendFromCache(query, rpcListener, executor);
                if (sendFromCache != null) {
                    return sendFromCache;
                }
            }
            return sendOverNetwork(query, optionsFor, requestConfig, rpcListener, executor, retryTracker);
        }
        SettableFuture settableFuture = new SettableFuture();
        ListenableFuture<S> transformAsync = TracingFutures.transformAsync(settableFuture, new ThrottledSend(this, query, optionsFor, requestConfig, rpcListener, executor, retryTracker), this.executorProvider);
        // The throttler gets a callback that completes settableFuture with true, plus the
        // throttleMillis value; the ThrottledSend transform runs only after that callback fires,
        // and the returned key goes to ThrottleSettler.
        String key = this.throttler.throttle(() -> settableFuture.set(Boolean.valueOf(true)), requestConfig.transportSink.throttleMillis);
        attachCallback(settableFuture, new ThrottleSettler(this, key, query, optionsFor, rpcListener, retryTracker), executor);
        return transformAsync;
    }

    /**
     * Sends straight to the network with caller-supplied options and tracker, bypassing the auth
     * start, throttle and cache checks that dispatch performs.
     */
    final ListenableFuture sendInternal(Message2 message2, RequestOptions2 requestOptions2, RequestConfig requestConfig, RpcListener rpcListener, Executor executor, RetryTracker retryTracker) throws Exception {
        return sendOverNetwork(message2, requestOptions2, requestConfig, rpcListener, executor, retryTracker);
    }

    /**
     * Runs the full dispatch path: auth start, options lookup, throttle and cache checks.
     */
    final ListenableFuture sendDirect(Message2 message2, RequestConfig requestConfig, RpcListener rpcListener, Executor executor) throws Exception {
        return dispatch(message2, requestConfig, rpcListener, executor);
    }

    /**
     * Serves a request from the lookup registered for its exact runtime class; a subclass of a
     * registered class does not match.
     */
    private final <Q extends Message2, S extends Message2> ListenableFuture<S> sendFromCache(Q query, RpcListener<Q, S> rpcListener, Executor executor) {
        ListenableFuture<S> immediateFailedFuture;
        if (!this.handlersByType.containsKey(query.getClass())) {
            return null;
        }
        RpcOutcome result = this.handlersByType.get(query.getClass()).get().getResult();
        if (!result.isComplete()) {
            return null;
        }
        // A cached result without a value is returned as a failed future
        // carrying the result's error.
        if (!result.hasValue()) {
            immediateFailedFuture = Futures.immediateFailedFuture(result.getError());
        } else {
            immediateFailedFuture = Futures.immediateFuture(result.getValue());
            // The listener is notified through CachedResultCallback only for successful results; a
            // cached error reaches the caller solely through the failed future.
            if (rpcListener != null) {
                attachCallback(immediateFailedFuture, new CachedResultCallback(rpcListener, result), executor);
            }
        }
        return immediateFailedFuture;
    }

    /**
     * Builds one Retrier per call inside a tracing span named after the request type. The span is
     * closed on both the normal and the exception path; a close error during an exception is
     * attached as suppressed and the original throwable is rethrown.
     */
    private final <Q extends Message2, S extends Message2> ListenableFuture<S> sendOverNetwork(Q query, RequestOptions2 requestOptions2, RequestConfig requestConfig, RpcListener<Q, S> rpcListener, Executor executor, RetryTracker retryTracker) {
        Span startSpanFor = Spans.startSpanFor("GmmNetworkImpl.send ", RequestNames.nameOf(query.getClass()));
        ListenableFuture<S> propagate;
        try {
            retryTracker.recordUpdate();
            // The handler is prepared once and shared by every attempt; only payload preparation
            // and handling repeat.
            ResponseHandler handler = this.requestFactoryProvider.get().select(query, requestConfig.metadataSource).prepare(query, requestOptions2, requestConfig);
            // Retry spacing comes from Backoff.exponential with the config's initialDelayMillis, a
            // factor of 2.0 and maxAttempts, plus 0.5 jitter; retryPredicate decides which
            // failures are retried.
            Retrier wrap = Retrier.create(TracingWrappers.wrap((Supplier<ListenableFuture>) () -> {
                // Each attempt gets its own timing record: the start time is set before payload
                // preparation, and the response time once the payload is ready, just before
                // handler.handle runs.
                RequestTiming timing = retryTracker.startAttempt();
                timing.setStartMillis(Long.valueOf(this.clock.now()));
                // The timeout wraps a single attempt, payload preparation included, so each retry
                // gets a fresh timeoutMillis window instead of sharing one budget.
                return Futures.withTimeout(TracingFutures.transformAsync(requestOptions2.preparePayload(requestConfig.clearcutSink, timing), (AsyncFunction<Payload, Object>) payload -> {
                    timing.setResponseMillis(Long.valueOf(this.clock.now()));
                    ListenableFuture responseFuture = handler.handle(payload, timing);
                    // Observers see every attempt's response future, including attempts that are
                    // later retried.
                    ResponseObservers.ifPresent(this.responseObservers, observer -> observer.onSent(query, responseFuture, requestConfig));
                    return responseFuture;
                }, this.executorProvider), requestConfig.networkSink.timeoutMillis, TimeUnit.MILLISECONDS, this.executorProvider);
            }), Backoff.exponential(requestConfig.networkSink.initialDelayMillis, 2.0d, requestConfig.networkSink.maxAttempts).withJitter(0.5d), retryPredicate(requestOptions2.account, requestOptions2.endpoint), this.executorProvider);
            // The retrier's callback is registered before the span propagates it, and only when
            // executor is non-null.
            observeRetrier(query, wrap, requestOptions2, rpcListener, executor, retryTracker);
            propagate = startSpanFor.propagate(wrap);
        } catch (Throwable throwable) {
            if (startSpanFor != null) {
                try {
                    startSpanFor.close();
                } catch (Throwable closeError) {
                    Suppressor.addSuppressed(throwable, closeError);
                }
            }
            throw throwable;
        }
        if (startSpanFor != null) {
            startSpanFor.close();
        }
        return propagate;
    }

    private NetworkRequestSender(com.google.android.libraries.navigation.internal.inject.Provider2<Router> provider, com.google.android.libraries.navigation.internal.inject.Provider2<RequestOptionsFactory> provider2, ContextInitializer authHelper, MetricRecorder metricsRegistry, Authenticator clock, Enablement enablement, Throttler throttler, Clock2 clock2, SessionStore executorProvider, ExperimentFlags experimentFlags, List<String> list, Account2 authManager, Optional2<ResponseObserver<RequestConfig>> responseObservers, com.google.android.libraries.navigation.internal.provider.Provider2<ClientConfig> provider4, Map<Class<?>, com.google.android.libraries.navigation.internal.provider.Provider2<RpcLookup<Message2, Message2>>> handlers) {
        this.requestFactoryProvider = provider;
        this.settingsProvider = provider2;
        this.authHelper = authHelper;
        this.metricsRegistry = metricsRegistry;
        this.clock = clock;
        this.pendingFuture = enablement;
        this.throttler = throttler;
        this.executorProvider = executorProvider;
        this.clockSource = experimentFlags;
        // get is called once here; the future it returns is kept for the sender's lifetime and
        // checked by startCall.
        this.enabledFlag = clock2.get();
        this.excludedSimpleNames = list;
        this.authManager = authManager;
        this.responseObservers = responseObservers;
        this.settingsSupplier = provider4;
        this.handlersByType = handlers;
    }

    /**
     * With a null executor no callback is registered at all, so listener notifications on that
     * path are skipped.
     */
    private static <S> void attachCallback(ListenableFuture<S> listenableFuture, ResultCallback<S> resultCallback, Executor executor) {
        if (executor != null) {
            TracingFutures.addCallback(listenableFuture, resultCallback, executor);
        }
    }

    /**
     * Registers ViewGroupSpec on the retrier's result, handing it the query, tracker, options,
     * retrier and listener.
     */
    private final <Q extends Message2, S extends Message2> void observeRetrier(Q query, Retrier<S> retrier, RequestOptions2 requestOptions2, RpcListener<Q, S> rpcListener, Executor executor, RetryTracker retryTracker) {
        attachCallback(retrier, new ViewGroupSpec(this, query, retryTracker, requestOptions2, retrier, rpcListener), executor);
    }

    /**
     * A runtime exception found in the cause chain is rethrown before any cleanup, so nothing
     * below runs for it. Otherwise the tracker's cancel is scheduled and the options released
     * before the failure is built, recorded and reported.
     */
    private final <Q extends Message2, S extends Message2> void handleFailure(Throwable throwable, Q query, RequestOptions2 requestOptions2, int numTries, RpcListener<Q, S> rpcListener, RetryTracker retryTracker) {
        unwrapRuntimeException(throwable);
        retryTracker.scheduleCancel(this.executorProvider);
        requestOptions2.release();
        RpcFailure fromThrowable = RpcFailure.fromThrowable(throwable);
        // A failure without detail gets the tracker's latest attempt state as its detail, so the
        // reported failure always carries one.
        if (fromThrowable.detail == null) {
            fromThrowable = fromThrowable.withDetail("last attempt state: " + retryTracker.getLatest());
        }
        // An invalid auth token error invalidates the account manager before metrics are recorded
        // and the listener runs.
        if (fromThrowable.code.equals(LegacyApi.ErrorCode.INVALID_GAIA_AUTH_TOKEN)) {
            this.authManager.invalidate();
        }
        // Elapsed time is the tracker's endMillis minus startMillis; for example 1200 and 4700
        // record 3500 ms.
        recordMetrics(query, retryTracker.endMillis - retryTracker.startMillis, fromThrowable.getStatus(), numTries);
        if (rpcListener != null) {
            // The listener receives a request record rebuilt from the query, the try count, the
            // options' endpoint, account and token, and the tracker.
            RpcRequestBuilder requestBuilder = new RpcRequestBuilder<>();
            requestBuilder.payload = query;
            RpcRequestBuilder withTries = requestBuilder.setNumTries(numTries);
            withTries.endpoint = requestOptions2.endpoint;
            withTries.account = requestOptions2.account;
            withTries.authToken = requestOptions2.authToken;
            withTries.retryState = retryTracker;
            rpcListener.onFailure(withTries.build(), fromThrowable);
        }
    }

    /**
     * Each of the four metrics is looked up by request class and skipped when the lookup returns
     * null. Latency is recorded for every outcome and success latency only for SUCCESS, while the
     * outcome code and the try count go to indexed counters.
     */
    private final <Q extends Message2> void recordMetrics(Q query, long elapsedMillis, Outcome outcome, int numTries) {
        MetricDefinitions.SessionProvider latencyMetric = MetricLookup.sessionProviderFor(query.getClass());
        if (latencyMetric != null) {
            ((LongMetricHandle) this.metricsRegistry.resolveCounter(latencyMetric)).record(elapsedMillis);
        }
        if (outcome.equals(Outcome.SUCCESS)) {
            MetricDefinitions.SessionProvider successLatencyMetric = MetricLookup.successSessionProviderFor(query.getClass());
            if (successLatencyMetric != null) {
                ((LongMetricHandle) this.metricsRegistry.resolveCounter(successLatencyMetric)).record(elapsedMillis);
            }
        }
        MetricDefinitions.ArProvider outcomeMetric = MetricLookup.arProviderFor(query.getClass());
        if (outcomeMetric != null) {
            ((IndexedMetricHandle) this.metricsRegistry.resolveIndexedCounter(outcomeMetric)).clear(outcome.code);
        }
        MetricDefinitions.ArProvider triesMetric = MetricLookup.indexedArProviderFor(query.getClass());
        if (triesMetric != null) {
            ((IndexedMetricHandle) this.metricsRegistry.resolveIndexedCounter(triesMetric)).clear(numTries);
        }
        if (outcomeMetric == null || triesMetric == null || latencyMetric == null) {
            // Nothing further is recorded for request types without a full set of metrics.
            query.getClass();
        }
    }

    /**
     * Walks the cause chain to the first RuntimeException that is not a CancellationException and
     * rethrows it; a chain with none returns normally. Example: an ExecutionException caused by
     * IllegalStateException throws the IllegalStateException, while a lone IOException returns.
     */
    private static void unwrapRuntimeException(Throwable throwable) {
        while (!(throwable instanceof RuntimeException) || (throwable instanceof CancellationException)) {
            if (throwable.getCause() == null) {
                return;
            }
            throwable = throwable.getCause();
        }
        // A SecurityException is logged and not rethrown, letting handleFailure carry on with its
        // normal reporting.
        if (!(throwable instanceof SecurityException)) {
            throw ((RuntimeException) throwable);
        }
        LogUtil.logError("SecurityException that may be caused by b/29868674 ", throwable);
    }

    /**
     * Matches by simple name only, so classes with the same simple name in different packages are
     * treated alike.
     */
    final boolean isExcludedType(Message2 message2) {
        return this.excludedSimpleNames.contains(message2.getClass().getSimpleName());
    }

    /**
     * Static bridge to the private recordMetrics for code that holds a sender instance.
     */
    static void recordMetricsFor(NetworkRequestSender networkRequestSender, Message2 message2, long elapsedMillis, Outcome outcome, int numTries) {
        networkRequestSender.recordMetrics(message2, elapsedMillis, outcome, numTries);
    }

    /**
     * Static bridge to the private handleFailure; the runtime-exception rethrow inside it can
     * propagate out of this call.
     */
    static void handleFailureFor(NetworkRequestSender networkRequestSender, Throwable throwable, Message2 message2, RequestOptions2 requestOptions2, int numTries, RpcListener rpcListener, RetryTracker retryTracker) {
        networkRequestSender.handleFailure(throwable, message2, requestOptions2, numTries, rpcListener, retryTracker);
    }
}
