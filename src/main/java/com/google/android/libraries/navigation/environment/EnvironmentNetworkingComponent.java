/*
 * Builds the networking part of a navigation environment's dependency graph: request encoding and
 * sending, a request queue backed by sync and async services, logging and session wiring, a Cronet
 * engine with a second transport beside it, request execution, several cache layers, background
 * sync and a server access layer. Each provider comes from a static factory that takes other
 * providers, so the order of assignments in initializeNetworkingProviders follows their inputs.
 * Cycles are broken with delegate objects that are created empty, handed to consumers, and bound
 * later with ain.b.a. Many fields are only read by that method, so whatever they hold when it runs
 * is what the factories capture.
 */
package com.google.android.libraries.navigation.environment;

import android.app.Application;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Dependency component for the navigation environment; each field holds a provider, and the fields
 * are assigned in initializeNetworkingProviders in the order their inputs become available.
 */
final class EnvironmentNetworkingComponent implements NavigationComponent {
    /**
     * This field and the others down to featureConfigProvider are read by
     * initializeNetworkingProviders but never assigned there. Each factory takes the value held
     * when that method runs, so these fields need their providers before it is called.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lr.bc> accountProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.a_2> resourcesProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ez.a_2> timeSourceProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<String> stringValueProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xw.d> displayProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ji.e> deviceInfoProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kv.p> cacheProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lk.p> storageProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nr.i>> optionalIndexProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jd.a_2> permissionsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ju.a_2> systemServicesProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mc.c> connectivityProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.c> powerStateProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.i> preferencesProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kd.bc> locationProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.bs> featureConfigProvider;
    /**
     * Public, unlike the other providers, and read through `this.applicationProvider` many times
     * below, so it must be assigned before initializeNetworkingProviders runs.
     */
    public com.google.android.libraries.navigation.internal.ajn.a_2<Application> applicationProvider;
    /**
     * Assigned inline inside the tile store step, from the time source, tileIndexProvider and the
     * session monitor. Its only consumer in this method is the tile store.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ld.a_2> tileCacheProvider;
    /**
     * Passed to both the sync and the async service, so it has to be assigned before either of
     * them is built.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.le.g> tileStoreProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ne.a_2> downloadManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abs.a_2.a_3> jobSchedulerProvider;
    /**
     * Holds the same delegate object that serverAccessProvider and serverClientProvider receive.
     * Binding it is the last networking step, because its target takes the request handler, the
     * cache manager and the sync pieces.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.km.c> serverDelegate;
    /**
     * Declared with the raw provider type, as are many fields below, so the compiler does not
     * check what it yields. Producer and consumers agree only through the factories' parameter
     * positions.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 serverAccessProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nm.g> requestFactoryProvider;
    /**
     * Holds the same object as the local requestEncoder, which is passed straight to the request
     * sender factory.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestEncoderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestSenderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 responseHandlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 rpcDispatcherProvider;
    /**
     * Built from the threading and feature config providers; the request queue is its only
     * consumer in this method.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.o> queueProvider;
    /**
     * Set to EmptyProvider.INSTANCE in this method, not built by a factory.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.nc.c>> optionalListenerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.mz.c> mapDataProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nd.a_2> snapshotStoreProvider;
    /**
     * Assigned inside the snapshot chain, between the snapshot store and the snapshot reader.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<Object>> optionalSnapshotProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nd.d> snapshotReaderProvider;
    /**
     * Holds the outermost link of the snapshot chain. The sync service receives it through the
     * local optionalReader and the async service through this field; both are the same object.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<Object>> optionalReaderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.ap> syncServiceProvider;
    /**
     * Built from the threading provider and passed only to the async service, so it is created
     * between the two services.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nk.af> asyncServiceProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.apps.gmm.base.logging.a_2> loggingProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 downloadSchedulerProvider;
    /**
     * Read by four factories (environment settings, environment headers, environment endpoint and
     * environment URL) and never assigned in this method.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentSettingsProvider;
    /**
     * Read by the tile index and by both services; it is not assigned in this method.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 tileConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 tileIndexProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 sessionMonitorProvider;
    /**
     * Unlike the other delegates, this one is not created in this method. The method passes the
     * value the field already holds to ain.b.a for binding, so that value must be in place before
     * the method runs. Several consumers capture it before the binding happens.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> sessionProvider;
    /**
     * Read by the download manager, the snapshot reader and the async service, and never assigned
     * here.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 apiKeyProvider;
    /**
     * Read by many steps, from the download manager through the request encoder, sender,
     * dispatcher, queue, both services, the executor, the session binding and the Cronet builder.
     * Nothing in this method assigns it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 threadingProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 endpointProvider;
    /**
     * Read by a large share of the factories in this method, often cast to the raw provider type,
     * and never assigned here.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> parametersProvider;
    /**
     * Passed to many factories, including the snapshot chain, the services binding, the transports
     * and the server target, without being assigned in this method.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 eventBusProvider;
    /**
     * Created empty and bound after both services exist. The request queue, logging and the
     * download listener all capture this same object.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 serviceDelegate;
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestQueueProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 mapDataSourceProvider;
    /**
     * Read by both services, the HTTP client, the downloader, the retrying transport and three of
     * the cache parts; not assigned in this method.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 contextProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 navigationStateProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 experimentsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 featureFlagsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 logListenerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 analyticsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 logListenerSetProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 accountSettingsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 accountStatusProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 metricsRecorderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 mapStyleProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 offlineStoreProvider;
    /**
     * Read by the metrics recorder, the request executor, the cache policy and the cache key, and
     * never assigned in this method.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.e> requestConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 routeStoreProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 searchProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 tileFetcherProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 trafficProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 userSettingsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestInterceptorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentHeadersProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ag> headerDecoratorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 downloadListenerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cronetConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 networkPolicyProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 sessionHeaderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 transportConfigProvider;
    /**
     * Read by the transport config, transport tuning, the Cronet builder and the server target;
     * not assigned here.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 transportSettingsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 transportTuningProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cronetBuilderProvider;
    /**
     * Created empty and handed to the Cronet engine factory. No ain.b.a call in this method binds
     * it, so the engine and everything built on it wait on a binding made elsewhere.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 cronetDelegate;
    /**
     * Assigned inline inside the Cronet transport step. The request executor, download request,
     * fetch, upload and stream requests each read this same provider.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> cronetEngineProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cronetTransportProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 fallbackTransportProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 transportProvider;
    /**
     * Created empty and captured by the transport factory. The HTTP client, downloader and
     * retrying transport all receive that factory, so each of them depends on this delegate.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 transportDelegate;
    private com.google.android.libraries.navigation.internal.ajn.a_2 transportFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.j> httpClientProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ak> networkStateProvider;
    /**
     * Created empty and captured by both the request executor and the retry request. Nothing in
     * this method binds it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestDelegate;
    private com.google.android.libraries.navigation.internal.ajn.a_2 connectivityMonitorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestExecutorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentEndpointProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 downloaderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 downloadRequestProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 retryPolicyProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 backoffProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 retryingTransportProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 retryRequestProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestFilterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 appInfoProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentUrlProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 fetchRequestProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 uploadRequestProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 streamRequestProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 requestHandlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 responseCacheProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 contextCacheProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 diskCacheDirProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 diskCacheProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 memoryCacheProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cachePolicyProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cacheKeyProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cacheStatsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cacheClockProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cachePowerPolicyProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cacheListenerProvider;
    /**
     * Set to EmptyProvider.INSTANCE inline, as the only input of the cache listener.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 optionalCacheListenerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cacheSettingsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 cacheManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 networkMonitorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 workManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 workSchedulerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 backgroundSyncProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 backgroundWorkProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 syncPolicyProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 preferenceStoreProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 syncStateProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 syncControllerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 serverClientProvider;
    /**
     * Set to EmptyProvider.INSTANCE and passed as the last argument of the environment setup.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 optionalAlertProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentSetupProvider;
    /**
     * Assigned as the final step of the method, from the application provider alone.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 environmentStateProvider;
    /**
     * Refers to the same instance as `this`.
     */
    public final EnvironmentNetworkingComponent self = this;

    // Creates the providers in dependency order; delegates created here are bound once their targets exist.
    private final void initializeNetworkingProviders() {
        // Built from the constant mz.g.a with no provider inputs, so nothing has to come before
        // it. Both services receive it later.
        downloadSchedulerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.mz.g.a);
        // Not wrapped with ain.e.b. Its only input is environmentProvider, and its consumers are
        // the sync and async services.
        environmentSettingsProvider = com.google.android.libraries.navigation.internal.kd.r.a(environmentProvider);
        // Built from tileConfigProvider. Its only consumer here is the tile cache built inline two
        // steps below.
        tileIndexProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ld.e.a(tileConfigProvider));
        // sessionProvider is handed out here but is only bound to its target further down, after
        // metricsRecorder exists. Anything that resolves it before that point would reach an
        // unbound delegate.
        com.google.android.libraries.navigation.internal.ajn.a_2 sessionMonitor = sessionMonitorProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.cb.a_2.a(this.sessionProvider));
        // The tile cache is built inline so that tileCacheProvider is assigned and wrapped before
        // the tile store takes it as its only input.
        tileStoreProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.le.f.a(tileCacheProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ld.d.a(timeSourceProvider,
                tileIndexProvider, sessionMonitor))));
        // Every input is a field this method only reads, so this step depends on no earlier step.
        // It just has to come before the two services that take it. The casts to the raw provider
        // type drop the generic argument so that these typed fields fit the factory's parameters.
        downloadManagerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.mz.j.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) apiKeyProvider, threadingProvider, storageProvider));
        // Depends only on the application provider and is consumed by both services. Like the
        // download manager, it can stay anywhere before them.
        jobSchedulerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.ba.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider));
        // serverDelegate is created empty here so serverAccessProvider can depend on it now. It is
        // bound near the end of the method, once requestHandlerProvider, cacheManagerProvider and
        // the sync pieces it needs have been built.
        serverAccessProvider = com.google.android.libraries.navigation.internal.kz.az.a(serverDelegate = new com.google.android.libraries.navigation.internal.ain.b(),
                accountProvider);
        // The result is kept as the concrete nm.l type because the request encoder on the next
        // step takes it directly rather than through the field.
        com.google.android.libraries.navigation.internal.nm.l requestFactory = (com.google.android.libraries.navigation.internal.nm.l) (requestFactoryProvider = com.google.android.libraries.navigation.internal.nm.l.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                this.parametersProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) endpointProvider));
        // requestEncoderProvider is not passed through ain.e.b, unlike most providers around it.
        // Keep that shape unchanged when editing, since the sender below receives this same
        // object.
        com.google.android.libraries.navigation.internal.nm.ae requestEncoder = (com.google.android.libraries.navigation.internal.nm.ae) (requestEncoderProvider = com.google.android.libraries.navigation.internal.nm.ae.a(this.parametersProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) threadingProvider, storageProvider, featureConfigProvider, requestFactory));
        // The sender depends on serverAccessProvider, and so, indirectly, on serverDelegate. It
        // therefore relies on that delegate being bound before it is first used.
        requestSenderProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nm.p.a(timeSourceProvider,
                serverAccessProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) threadingProvider, requestEncoder, this.parametersProvider, featureConfigProvider,
                com.google.android.libraries.navigation.internal.nm.ad.a));
        // This is one of the consumers of sessionProvider that is created before that delegate is
        // bound.
        com.google.android.libraries.navigation.internal.ajn.a_2 responseHandler = responseHandlerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nm.d.a(timeSourceProvider,
                this.sessionProvider, featureConfigProvider, eventBusProvider));
        // Receives the sender field and the local responseHandler, which is the same object as
        // responseHandlerProvider. Through the sender it reaches serverAccessProvider and so
        // serverDelegate, and through the response handler it reaches sessionProvider. Both
        // delegates must therefore be bound before the dispatcher is used.
        rpcDispatcherProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nm.y.a(requestSenderProvider,
                responseHandler, threadingProvider, featureConfigProvider, eventBusProvider));
        // Built from the threading and feature config providers. It feeds only the request queue
        // built two steps below.
        queueProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.q.a(threadingProvider,
                featureConfigProvider));
        // serviceDelegate is needed by the request queue before the sync and async services exist.
        // It is bound only after both services have been built.
        serviceDelegate = new com.google.android.libraries.navigation.internal.ain.b<>();
        // No listener is supplied, so the request queue gets EmptyProvider.INSTANCE; the same
        // EmptyProvider.INSTANCE pattern is used for the optional cache listener and the optional
        // alert.
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalListener = optionalListenerProvider = EmptyProvider.INSTANCE;
        // Captures serviceDelegate while it is still empty. The services built later take
        // requestQueueProvider, and the serviceDelegate target takes those services, so the queue
        // and the services form a cycle that only the delegate breaks. Passing a built service
        // here instead would need it to exist before the queue, which cannot happen.
        requestQueueProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.x.a(this.parametersProvider,
                queueProvider, featureConfigProvider, serviceDelegate, optionalListener));
        // Not wrapped with ain.e.b. Its only input is mapDataSourceProvider, and both services
        // take it in the same position.
        mapDataProvider = com.google.android.libraries.navigation.internal.cc.f.a(mapDataSourceProvider);
        // The local receives the outermost result of the snapshot chain in the same expression
        // that assigns the field. The sync service is then given the local and the async service
        // the field, and both name the same object.
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalReader;
        // This builds a chain from the inside out: snapshot store, then optional snapshot, then
        // snapshot reader, then optional reader. Each field is assigned before the next wrapper
        // takes it, and all four end up as separate fields.
        optionalReaderProvider = optionalReader = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.e.a(snapshotReaderProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.f.a(optionalSnapshotProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.b.a(snapshotStoreProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nd.c.a(eventBusProvider)))),
                eventBusProvider, apiKeyProvider))));
        // The argument order must match the factory's parameter list exactly, because many
        // neighbouring arguments are raw providers and a swap would still compile.
        syncServiceProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.aw.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                deviceInfoProvider, this.parametersProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider, featureConfigProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) locationProvider, eventBusProvider, timeSourceProvider, storageProvider, this.sessionProvider, threadingProvider, navigationStateProvider, tileConfigProvider,
                downloadSchedulerProvider, environmentSettingsProvider, tileStoreProvider, downloadManagerProvider, jobSchedulerProvider, rpcDispatcherProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) requestQueueProvider, mapDataProvider, featureFlagsProvider, experimentsProvider,
                optionalReader));
        // Like optionalReader, this local lets one expression set the field and keep a handle for
        // the async service call.
        com.google.android.libraries.navigation.internal.ajn.a_2 executor;
        // Depends only on the threading provider. The async service is its one consumer in this
        // method.
        executorProvider = executor = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.bd.a((com.google.android.libraries.navigation.internal.ajn.a_2) threadingProvider));
        // The async service takes the same leading arguments as the sync service, plus the
        // executor, apiKeyProvider and optionalReaderProvider in their own positions. Keep the two
        // lists in step when a shared dependency changes.
        com.google.android.libraries.navigation.internal.ajn.a_2 asyncService = asyncServiceProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.aq.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                deviceInfoProvider, this.parametersProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider, featureConfigProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) locationProvider, eventBusProvider, timeSourceProvider, storageProvider, this.sessionProvider, threadingProvider, navigationStateProvider, tileConfigProvider,
                downloadSchedulerProvider, environmentSettingsProvider, tileStoreProvider, downloadManagerProvider, jobSchedulerProvider, rpcDispatcherProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) requestQueueProvider, mapDataProvider, executor,
                (com.google.android.libraries.navigation.internal.ajn.a_2) apiKeyProvider, featureFlagsProvider, experimentsProvider, optionalReaderProvider));
        // This binds serviceDelegate. It must come after both syncServiceProvider and asyncService
        // are assigned, and before anything resolves requestQueueProvider, loggingProvider or
        // downloadListener, all of which hold serviceDelegate.
        com.google.android.libraries.navigation.internal.ain.b.a(serviceDelegate,
                com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nk.bc.a(eventBusProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) syncServiceProvider, asyncService)));
        // Takes serviceDelegate, which is bound by this point, and sessionProvider, which is still
        // empty. Of its two delegate inputs, only the session binding is still pending.
        loggingProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.apps.gmm.base.logging.e.a(this.parametersProvider,
                this.sessionProvider, serviceDelegate));
        // Combines the event bus, the constant qr.an.a, analyticsProvider and the logging provider
        // just built. It must therefore come after logging.
        logListenerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ae.d.a(eventBusProvider,
                com.google.android.libraries.navigation.internal.qr.an.a, analyticsProvider, loggingProvider));
        // Builds a set with exactly one element, logListenerProvider, and no collection providers.
        // The arguments 1 and 0 must be updated if an element is added.
        logListenerSetProvider = com.google.android.libraries.navigation.internal.ain.j.a(1, 0).b(logListenerProvider).a();
        // The local keeps the account status provider so the metrics recorder below can receive it
        // directly.
        com.google.android.libraries.navigation.internal.ajn.a_2 accountStatus;
        // Builds two layers in one expression. The account settings come from the account and
        // parameters providers through ain.k.a, and the status wraps them through ain.e.b.
        // accountSettingsProvider is not read again in this method; the status provider is its
        // only consumer.
        accountStatusProvider = accountStatus = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ls.r.a(accountSettingsProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.ac.a(accountProvider,
                this.parametersProvider))));
        // The metrics recorder is needed to bind sessionProvider on the next step, so it has to be
        // created here, after logListenerSetProvider and accountStatus.
        com.google.android.libraries.navigation.internal.ajn.a_2 metricsRecorder = metricsRecorderProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.nq.ad.a(this.applicationProvider,
                featureConfigProvider, eventBusProvider, resourcesProvider, timeSourceProvider, stringValueProvider, cacheProvider, this.parametersProvider, optionalIndexProvider, permissionsProvider, this.requestConfigProvider, mapStyleProvider, routeStoreProvider, offlineStoreProvider, tileFetcherProvider, searchProvider, trafficProvider, logListenerSetProvider, accountStatus));
        // This binds sessionProvider. Every provider created earlier in this method that took
        // sessionProvider depends on this binding having happened before first use.
        com.google.android.libraries.navigation.internal.ain.b.a(this.sessionProvider,
                com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ya.s.a(metricsRecorder,
                com.google.android.libraries.navigation.internal.nq.an.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) threadingProvider,
                com.google.android.libraries.navigation.internal.ya.c.a)));
        // Built through ain.k.a from the account and parameters providers. The local is used only
        // by the request interceptor. Later steps read the field instead: the request executor,
        // download request, fetch, upload and stream requests, the disk cache directory, the sync
        // controller and the server target.
        com.google.android.libraries.navigation.internal.ajn.a_2 userSettings = userSettingsProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.ad.a(accountProvider,
                this.parametersProvider));
        // Not wrapped with ain.e.b. It is created after the session binding, so its session input
        // is already bound. It is consumed by the Cronet builder and the HTTP client.
        requestInterceptorProvider = com.google.android.libraries.navigation.internal.jw.u.a(eventBusProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) locationProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider, userSettings);
        // Built from the event bus and environmentProvider. Its only consumer is the Cronet
        // builder.
        environmentHeadersProvider = com.google.android.libraries.navigation.internal.kq.a_2.a(eventBusProvider, environmentProvider);
        // The local copies below only shorten the following call; they hold the same provider
        // objects as the fields.
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> parameters = this.parametersProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> session = this.sessionProvider;
        // The session is passed twice because the factory takes it in two parameter positions.
        this.headerDecoratorProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.ah.a(parameters,
                (com.google.android.libraries.navigation.internal.ajn.a_2) session,
                (com.google.android.libraries.navigation.internal.ajn.a_2) session, this.applicationProvider));
        // Takes serviceDelegate after it has been bound, unlike the request queue, which took it
        // before binding. The Cronet config receives the local.
        com.google.android.libraries.navigation.internal.ajn.a_2 downloadListener = downloadListenerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.mz.k.a(serviceDelegate));
        // Needs the header decorator and the download listener, so it follows both. Its only
        // consumer is the Cronet builder.
        cronetConfigProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.cl.e.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                this.parametersProvider, preferencesProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) this.headerDecoratorProvider, displayProvider, downloadListener,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider, storageProvider));
        // Built from the constant kt.ap.a through ain.k.a. Three later steps read it: the Cronet
        // builder, transportProvider and the sync controller.
        networkPolicyProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.kt.ap.a);
        // Depends only on sessionProvider, which is already bound here. The Cronet builder is its
        // only consumer.
        sessionHeaderProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.q.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider));
        // Built from transportSettingsProvider through ain.k.a. It is read again by the sync
        // controller near the end of the method.
        transportConfigProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.kt.m.a(transportSettingsProvider));
        // Shares transportSettingsProvider with the transport config, but goes through its own
        // factory. The local is passed only to the Cronet builder.
        com.google.android.libraries.navigation.internal.ajn.a_2 transportTuning = transportTuningProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.kt.o.a(transportSettingsProvider));
        // The same application provider fills the first two parameter positions of the Cronet
        // builder factory.
        com.google.android.libraries.navigation.internal.ajn.a_2<Application> application = this.applicationProvider;
        // Collects fourteen arguments, all assigned by this point: the application twice, the
        // interceptor, environment headers, Cronet config, threading, network policy, header
        // decorator, session header, transport config and tuning, transport settings, event bus
        // and session. The engine factory takes this builder along with the unbound engine
        // delegate.
        cronetBuilderProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.am.a((com.google.android.libraries.navigation.internal.ajn.a_2) application,
                (com.google.android.libraries.navigation.internal.ajn.a_2) application, requestInterceptorProvider, environmentHeadersProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) cronetConfigProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) threadingProvider, networkPolicyProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.headerDecoratorProvider, sessionHeaderProvider, transportConfigProvider, transportTuning, transportSettingsProvider, eventBusProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider));
        // cronetDelegate is passed to the engine factory while still unbound. The engine must not
        // be resolved until that delegate has been bound.
        com.google.android.libraries.navigation.internal.ain.b engineDelegate = (com.google.android.libraries.navigation.internal.ain.b) (cronetDelegate = new com.google.android.libraries.navigation.internal.ain.b<>());
        // cronetEngineProvider is assigned inline here. Later steps, such as the request executor,
        // downloads, fetch, upload and stream requests, read the field, so this step must stay
        // ahead of them.
        cronetTransportProvider = com.google.android.libraries.navigation.internal.jz.e.a(this.cronetEngineProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.al.a(cronetBuilderProvider,
                engineDelegate)), com.google.android.libraries.navigation.internal.jz.n.a);
        // The fallback transport is built from jz.n.a only, with no dependency on Cronet.
        // transportProvider gets both the Cronet and fallback transports along with
        // networkPolicyProvider.
        com.google.android.libraries.navigation.internal.jz.f fallbackTransport = (com.google.android.libraries.navigation.internal.jz.f) (fallbackTransportProvider = com.google.android.libraries.navigation.internal.jz.f.a(com.google.android.libraries.navigation.internal.jz.n.a));
        // Combines the Cronet transport, the local fallbackTransport and the network policy. The
        // HTTP client, the downloader and the retrying transport all take this provider.
        transportProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.aw.a(cronetTransportProvider,
                fallbackTransport, networkPolicyProvider));
        // transportDelegate is created empty here and captured by the transport factory; it is not
        // bound within this method.
        com.google.android.libraries.navigation.internal.kd.az transportFactory = (com.google.android.libraries.navigation.internal.kd.az) (transportFactoryProvider = com.google.android.libraries.navigation.internal.kd.az.a(transportDelegate = new com.google.android.libraries.navigation.internal.ain.b()));
        // Also takes the local transportFactory, which holds transportDelegate. Its consumers are
        // the request executor, through the local httpClient, and the response cache, through the
        // field.
        this.httpClientProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.aa.a(requestInterceptorProvider,
                transportProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider, eventBusProvider, transportFactory));
        // Built from the application and resources providers through ain.k.a. The request executor
        // is its only consumer.
        this.networkStateProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.jw.x.a(this.applicationProvider,
                resourcesProvider));
        // requestDelegate is shared by the request executor and the retry request. It is not bound
        // within this method, so both depend on it being bound before use.
        requestDelegate = new com.google.android.libraries.navigation.internal.ain.b<>();
        // Built from the application and connectivityProvider. The request executor receives the
        // local, and the download request reads the field; both are the same object.
        com.google.android.libraries.navigation.internal.ajn.a_2 connectivityMonitor = connectivityMonitorProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.z.a(this.applicationProvider,
                connectivityProvider));
        // These locals alias the fields only to keep the executor call readable; replacing them
        // with the fields gives the same result.
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jz.j> httpClient = this.httpClientProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ak> networkState = this.networkStateProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> cronetEngine = this.cronetEngineProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.e> requestConfig = this.requestConfigProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ag> headerDecorator = this.headerDecoratorProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> requestParameters = this.parametersProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> requestSession = this.sessionProvider;
        // The session is passed twice, in two parameter positions, as with the header decorator.
        requestExecutorProvider = com.google.android.libraries.navigation.internal.kw.g.a(httpClient, networkState, cronetEngine, requestConfig,
                (com.google.android.libraries.navigation.internal.ajn.a_2) headerDecorator, requestParameters,
                (com.google.android.libraries.navigation.internal.ajn.a_2) requestSession,
                (com.google.android.libraries.navigation.internal.ajn.a_2) requestSession, requestDelegate,
                (com.google.android.libraries.navigation.internal.ajn.a_2) userSettingsProvider, connectivityMonitor);
        // Not wrapped with ain.e.b. It shares environmentProvider with the environment settings,
        // headers and URL providers, and its consumers are the downloader and the download
        // request.
        environmentEndpointProvider = com.google.android.libraries.navigation.internal.kd.bj.a(environmentProvider);
        // Starts from the constant ky.q.a and also takes transportFactoryProvider, so it shares
        // the unbound transportDelegate with the HTTP client. The local is passed to the download
        // request; the response cache later reads the field.
        com.google.android.libraries.navigation.internal.ajn.a_2 downloader = downloaderProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ky.e.a(com.google.android.libraries.navigation.internal.ky.q.a,
                transportProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider, eventBusProvider, transportFactoryProvider, environmentEndpointProvider));
        // These aliases repeat those made for the request executor and point to the same
        // providers, so both paths share one engine and one header decorator.
        com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> downloadEngine = this.cronetEngineProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ag> downloadHeaderDecorator = this.headerDecoratorProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.qh.a_2> downloadParameters = this.parametersProvider;
        com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> downloadSession = this.sessionProvider;
        // Takes ten arguments. As with the request executor, the session fills two positions. It
        // adds the environment endpoint, the connectivity monitor and feature flags, and the
        // request handler is its only consumer.
        downloadRequestProvider = com.google.android.libraries.navigation.internal.ky.m.a(downloader, downloadEngine,
                (com.google.android.libraries.navigation.internal.ajn.a_2) downloadHeaderDecorator, downloadParameters,
                (com.google.android.libraries.navigation.internal.ajn.a_2) downloadSession,
                (com.google.android.libraries.navigation.internal.ajn.a_2) downloadSession,
                (com.google.android.libraries.navigation.internal.ajn.a_2) userSettingsProvider, environmentEndpointProvider, connectivityMonitorProvider, featureFlagsProvider);
        // Built from the constant ko.e.a, which is cast to the raw provider type to fit the
        // factory. Its only consumer is the retry request.
        retryPolicyProvider = com.google.android.libraries.navigation.internal.ko.d.a((com.google.android.libraries.navigation.internal.ajn.a_2) com.google.android.libraries.navigation.internal.ko.e.a);
        // Built from the constant ko.j.a. The retrying transport is its only consumer in this
        // method.
        backoffProvider = com.google.android.libraries.navigation.internal.ko.m.a(com.google.android.libraries.navigation.internal.ko.j.a);
        // Takes the same transportProvider and transportFactoryProvider as the downloader, plus
        // the constant kq.l.a and the backoff provider. It therefore also depends on
        // transportDelegate being bound.
        com.google.android.libraries.navigation.internal.ajn.a_2 retryingTransport = retryingTransportProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.ko.h.a(transportProvider,
                com.google.android.libraries.navigation.internal.kq.l.a,
                (com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider, eventBusProvider, backoffProvider, transportFactoryProvider));
        // The retry request uses the retrying transport built just above, not transportProvider
        // directly. It also shares requestDelegate with the request executor.
        retryRequestProvider = com.google.android.libraries.navigation.internal.ko.n.a(retryPolicyProvider, retryingTransport, requestDelegate,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider);
        // Built from the constant kt.an.a with no provider inputs. It is read only by the request
        // handler.
        requestFilterProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.an.a);
        // Depends only on the application provider. The fetch request is its only consumer.
        appInfoProvider = com.google.android.libraries.navigation.internal.ye.o.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider);
        // The local keeps the concrete kd.w type, so the fetch request receives the environment
        // URL directly rather than through the field.
        com.google.android.libraries.navigation.internal.kd.w environmentUrl = (com.google.android.libraries.navigation.internal.kd.w) (environmentUrlProvider = com.google.android.libraries.navigation.internal.kd.w.a(environmentProvider));
        // Reads cronetEngineProvider, which was assigned inline in the Cronet transport step, so
        // it depends on the still-unbound cronetDelegate. Its other inputs are parameters, user
        // settings, app info, the environment URL and the application.
        fetchRequestProvider = com.google.android.libraries.navigation.internal.ye.u.a(this.cronetEngineProvider, this.parametersProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) userSettingsProvider, appInfoProvider, environmentUrl,
                (com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider);
        // Needs only the Cronet engine and user settings, the smallest input list of the three
        // Cronet-based requests.
        uploadRequestProvider = com.google.android.libraries.navigation.internal.ku.d.a(this.cronetEngineProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) userSettingsProvider);
        // Takes the engine, parameters and user settings, the same as the fetch request minus app
        // info, URL and application.
        streamRequestProvider = com.google.android.libraries.navigation.internal.ye.h.a(this.cronetEngineProvider, this.parametersProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) userSettingsProvider);
        // Collects the request executor, the constants kq.h.a and kq.j.a, and the download, retry,
        // filter, fetch, upload and stream providers. It must follow all of them. Through those
        // inputs it holds cronetDelegate, requestDelegate and transportDelegate, none of which
        // this method binds.
        requestHandlerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kw.k.a(requestExecutorProvider,
                com.google.android.libraries.navigation.internal.kq.h.a,
                com.google.android.libraries.navigation.internal.kq.j.a, downloadRequestProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) retryRequestProvider, requestFilterProvider, fetchRequestProvider, uploadRequestProvider, streamRequestProvider));
        // Reads the HTTP client and downloader fields together with the constant kq.n.a. It is the
        // first input of the cache manager.
        responseCacheProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.s.a(this.httpClientProvider,
                com.google.android.libraries.navigation.internal.kq.n.a, downloaderProvider));
        // Depends only on contextProvider, as does the memory cache a few steps below. The memory
        // cache is not wrapped with ain.e.b.
        contextCacheProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.u.a((com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider));
        // The disk cache directory depends on the application and user settings, so it is created
        // inline just before the disk cache that consumes it.
        diskCacheProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.f.a(diskCacheDirProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.ac.a(this.applicationProvider,
                userSettingsProvider))));
        // Not wrapped with ain.e.b, unlike the context cache, which has the same single input.
        memoryCacheProvider = com.google.android.libraries.navigation.internal.kv.g.a((com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider);
        // Shares requestConfigProvider with the cache key on the next step. The policy is not
        // wrapped with ain.e.b, but the key is.
        cachePolicyProvider = com.google.android.libraries.navigation.internal.kv.ak.a(this.requestConfigProvider);
        cacheKeyProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.aj.a(this.requestConfigProvider));
        // Built from the parameters and context providers. Its only consumer is the cache manager.
        cacheStatsProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.z.a(this.parametersProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) contextProvider));
        // Built from the parameters and event bus providers. Its only consumer is the cache
        // manager.
        cacheClockProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.l.a(this.parametersProvider,
                eventBusProvider));
        // The only step in this method that reads powerStateProvider. It pairs that provider with
        // the application.
        cachePowerPolicyProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.m.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                powerStateProvider));
        // optionalCacheListenerProvider is set to the empty provider inline, and the cache
        // listener is built on top of it.
        cacheListenerProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kv.a_2.a(optionalCacheListenerProvider = EmptyProvider.INSTANCE));
        // Built from the account and parameters providers, the same inputs as the account settings
        // and user settings, but through the ls.x factory. The local is passed only to the cache
        // manager.
        com.google.android.libraries.navigation.internal.ajn.a_2 cacheSettings = cacheSettingsProvider = com.google.android.libraries.navigation.internal.ain.k.a(com.google.android.libraries.navigation.internal.ls.x.a(accountProvider,
                this.parametersProvider));
        // The cache manager takes about a dozen cache parts in a fixed positional order. It must
        // follow all of them, including cacheSettings just above.
        cacheManagerProvider = com.google.android.libraries.navigation.internal.kv.ah.a(responseCacheProvider, contextCacheProvider, diskCacheProvider, memoryCacheProvider, cacheProvider, cachePolicyProvider, cacheKeyProvider, cacheStatsProvider, cacheClockProvider, cachePowerPolicyProvider, cacheListenerProvider,
                this.parametersProvider, optionalIndexProvider, cacheSettings);
        // Depends only on the application. The server target at the end of the method is its only
        // consumer.
        networkMonitorProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.jw.an.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider));
        // Not wrapped with ain.e.b. It feeds only the background work provider built two steps
        // below.
        workManagerProvider = com.google.android.apps.gmm.base.service.workmanager.b.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider);
        // Built from sessionProvider. The local keeps the concrete az.b type so the background
        // work factory can take it directly.
        com.google.android.libraries.navigation.internal.az.b workScheduler = (com.google.android.libraries.navigation.internal.az.b) (workSchedulerProvider = com.google.android.libraries.navigation.internal.az.b.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider));
        // Assigns backgroundWorkProvider inline from the work manager and work scheduler, then
        // wraps it through kt.as into the background sync provider. The background sync provider
        // goes to the server target.
        backgroundSyncProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.as.a(backgroundWorkProvider = com.google.android.libraries.navigation.internal.kt.ax.a(workManagerProvider,
                workScheduler)));
        // Built from the constant kt.at.a. The sync controller is its only consumer.
        syncPolicyProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.at.a);
        // The only consumer of the local is the sync state on the next step.
        com.google.android.libraries.navigation.internal.ajn.a_2 preferenceStore = preferenceStoreProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.av.a(preferencesProvider));
        // Combines the application, the preference store and parameters. The sync controller is
        // its only consumer.
        com.google.android.libraries.navigation.internal.ajn.a_2 syncState = syncStateProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.ar.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                preferenceStore, this.parametersProvider));
        // The sync controller reuses networkPolicyProvider and transportConfigProvider from the
        // transport setup, so it has to come after them.
        syncControllerProvider = com.google.android.libraries.navigation.internal.kt.ah.a(networkPolicyProvider, transportConfigProvider, userSettingsProvider, this.parametersProvider, syncPolicyProvider, syncState);
        // This binds serverDelegate, which was created near the top of the method. It comes last
        // among the network steps because its target needs the request handler, cache manager,
        // network monitor, background sync and sync controller.
        com.google.android.libraries.navigation.internal.ain.b.a(serverDelegate,
                com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kt.ai.a(requestHandlerProvider,
                cacheManagerProvider, networkMonitorProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) this.sessionProvider, this.parametersProvider, eventBusProvider, backgroundSyncProvider, storageProvider, userSettingsProvider,
                preferencesProvider, com.google.android.libraries.navigation.internal.kt.aj.a, timeSourceProvider, syncControllerProvider, transportSettingsProvider,
                (com.google.android.libraries.navigation.internal.ajn.a_2) com.google.android.libraries.navigation.internal.ain.f.a)));
        // The server client reads serverDelegate, so it is placed after the binding above.
        serverClientProvider = com.google.android.libraries.navigation.internal.kz.k.a(serverDelegate, accountProvider);
        // No alert is supplied, so the environment setup receives the empty provider.
        com.google.android.libraries.navigation.internal.ajn.a_2 optionalAlert = optionalAlertProvider = EmptyProvider.INSTANCE;
        // Every input is a field this method only reads, or the empty optional alert, so it
        // depends on none of the networking providers built above. It is not wrapped with ain.e.b.
        environmentSetupProvider = com.google.android.libraries.navigation.internal.kd.bo.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider,
                eventBusProvider, (com.google.android.libraries.navigation.internal.ajn.a_2) systemServicesProvider, connectivityProvider, resourcesProvider, optionalAlert);
        // The final step. It depends only on the application provider and is wrapped with ain.e.b.
        environmentStateProvider = com.google.android.libraries.navigation.internal.ain.e.b(com.google.android.libraries.navigation.internal.kd.ba.a((com.google.android.libraries.navigation.internal.ajn.a_2) this.applicationProvider));
    }
}
