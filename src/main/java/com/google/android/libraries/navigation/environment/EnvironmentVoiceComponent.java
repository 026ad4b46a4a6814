/*
 * Collects, as instance fields, one ajn.a_2 provider for each object the navigation environment
 * wires together: networking, metrics, executors, tiles, camera, display, voice, waypoints,
 * services and location. The class is final and package-private, implements q, and declares no
 * constructor or method, so these fields are its whole state and only code in its own package can
 * name the type. Three fields are public and any holder of an instance can set them; the rest are
 * private. Many fields share a declared type or are raw, so correct wiring rests on the field
 * names rather than on compile-time checks.
 */
package com.google.android.libraries.navigation.environment;

import android.os.Looper;

import com.bumptech.glide.RequestManager;
import com.google.android.libraries.geo.navcore.jni.NavCppInstance;
import com.google.android.libraries.navigation.internal.abb.cg;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.incidentreport.ca;
import com.google.android.libraries.navigation.internal.incidentreport.cn;
import com.google.android.libraries.navigation.internal.incidentreport.cu;
import com.google.android.libraries.navigation.internal.camera3.eh;
import com.google.android.libraries.navigation.internal.camera3.ep;
import com.google.android.libraries.navigation.internal.clearcut.x;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Component that holds the providers for the navigation environment's objects.
 */
final class EnvironmentVoiceComponent implements q {
    /**
     * Each field is non-final and has no initializer, so it stays null until something assigns it.
     * Reading any field before then yields null, not a provider.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<x> clearcutControllerProvider;
    /**
     * Yields a CronetEngine from the Chromium Cronet networking library imported above. Along with
     * Glide's RequestManager, Android's Looper and NavCppInstance, it is one of the few element
     * types written here by a simple imported name rather than in full.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<CronetEngine> cronetEngineProvider;
    /**
     * Typed with jw.ak, so a value read through it needs no cast, unlike the raw
     * networkDispatcherProvider declared next.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jw.ak> networkRequestProvider;
    /**
     * This field uses the raw a_2 type, so the compiler does not check what it yields. Callers
     * must cast the result, and a wrong cast fails only at run time. The same holds for every
     * other raw a_2 field here.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 networkDispatcherProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.zb.f> flagStoreProvider;
    /**
     * This field and secondaryListenerSetProvider have the same declared type. The compiler cannot
     * catch the two being swapped, so keep each wired to its own source.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> primaryListenerSetProvider;
    /**
     * Declared with the boxed Boolean rather than boolean. Assigning a provided value to a
     * primitive unboxes it, so a null value would throw NullPointerException at that assignment.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Boolean> booleanFlagProvider;
    /**
     * Boxed Long, so the same unboxing rule holds. It is also the only Long provider, just as
     * stringValueProvider is the only String one, so for these two fields the declared type alone
     * sets them apart from every other field.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Long> longValueProvider;
    /**
     * Raw, and declared between the two Set-of-yn.s providers, though nothing in its declaration
     * ties what it yields to either set.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 listenerRegistryProvider;
    /**
     * Because this is a Set, equal yn.s elements occupy a single entry in whatever it provides,
     * just as they do in primaryListenerSetProvider.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Set<com.google.android.libraries.navigation.internal.yn.s>> secondaryListenerSetProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ym.i> metricRecorderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ys.o> traceManagerProvider;
    /**
     * The element here is itself an a_2 of yt.f wrapped in as. Reaching an f takes one more step
     * than timerProvider, which yields the f directly.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yt.f>>> optionalTimerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yt.f> timerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 timerFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yw.t> memoryMetricProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yx.k> networkMetricProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yy.q> storageMetricProvider;
    /**
     * yx.d shares the yx package with networkMetricProvider's yx.k, but the two are distinct
     * classes, so the compiler rejects a swap between these fields, unlike the same-typed pairs
     * elsewhere here.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yx.d> networkMetricConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 metricServiceProvider;
    /**
     * Unlike most fields, this one is public, so any code holding the instance can read it or
     * replace it.
     */
    public com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nr.c> loggingContextProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.er.b> eventReporterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lo.k> storageFileCacheProvider;
    /**
     * ih.a_2 has the same simple name as the provider type ajn.a_2 and as several other a_2
     * classes here, such as offline routing's a_2 and ts.a_2. A single-type import can bring in
     * only one class named a_2, so every a_2 in this file is written with its full package name.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ih.a_2> inputHandlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.apps.gmm.offline.routing.b> offlineRouterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.apps.gmm.offline.routing.a_2> offlineRoutingConfigProvider;
    /**
     * This field and offlineRouteSupplierProvider both wrap their element in the imported abb.cg,
     * but with different type arguments, routing.e and routing.o. The compiler therefore rejects
     * putting one where the other belongs, while the raw offlineRoutingModuleProvider after them
     * gets no such check.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<cg<com.google.android.apps.gmm.offline.routing.e>> offlineRoutingSupplierProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<cg<com.google.android.apps.gmm.offline.routing.o>> offlineRouteSupplierProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 offlineRoutingModuleProvider;
    /**
     * Yields a plain Runnable. Calling run() on it executes the work at once on the calling
     * thread, so work meant for another thread has to be passed to an Executor, such as the one
     * executorProvider yields.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Runnable> runnableProvider;
    /**
     * Five other fields also yield ace.bf: lightweightExecutorProvider, guidanceExecutorProvider,
     * historyExecutorProvider, mapDataExecutorProvider and sharedExecutorProvider. Only the field
     * name keeps them apart, so a mix-up between them compiles without error.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> backgroundExecutorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ja.j> jobSchedulerProvider;
    /**
     * Wraps ja.z in one abb.as layer, whereas jobSchedulerProvider above yields its ja.j directly,
     * so the two are not interchangeable even though both come from the ja package.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ja.z>> optionalJobProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> lightweightExecutorProvider;
    /**
     * An android.os.Looper is bound to the single thread whose message queue it runs, so a handler
     * built on the Looper this yields delivers its work on that one thread. handlerProvider and
     * handlerThreadProvider next are raw and carry no type link to it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Looper> looperProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 handlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 handlerThreadProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.r> eventBusProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.apps.gmm.location.navigation.ag> navigationLocationProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ep.n> eventPipelineProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 eventPipelineFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ep.b> eventPipelineConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.yc.b> clockProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ue.x> guidanceStateProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 guidanceFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uj.b> guidanceConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> guidanceExecutorProvider;
    /**
     * rendererMapProvider holds the same aim.a_2 of ri.f element type, keyed by afu.u, while this
     * field wraps a single one in as.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>> optionalRendererProvider;
    /**
     * Each map value is an aim.a_2 parameterised by ri.f rather than an ri.f itself, so a lookup
     * yields a wrapper that still has to be gone through. With standard Map implementations, get
     * returns null for a key that has no mapping, so a missing afu.u key shows up as null rather
     * than as an exception.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Map<com.google.android.libraries.navigation.internal.afu.u, com.google.android.libraries.navigation.internal.aim.a_2<com.google.android.libraries.navigation.internal.ri.f>>> rendererMapProvider;
    /**
     * The type q is the interface this class itself implements, so this field can hold a provider
     * that yields a component of that same kind.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<q> componentProvider;
    /**
     * Raw, unlike componentProvider just above, so nothing in this declaration says whether what
     * it yields relates to q.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 componentFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.tu.d>> optionalTileStoreProvider;
    /**
     * ep here, like eh for tileSettingsProvider, is the class imported from camera3. The ep
     * package used by eventPipelineProvider and its neighbours is a separate package, reached only
     * through its full qualified name.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<ep> navigationOptionsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tr.bk> tileRequesterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tr.bf> tileFetcherProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.tw.a_2> tileCacheProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.api.model.ba> mapModelProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ts.a_2> tileServiceProvider;
    /**
     * Yields a RequestManager from the Glide image-loading library imported at the top.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<RequestManager> glideRequestManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<String> stringValueProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.mapcore.internal.store.resource.p> resourceStoreProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rk.a_2> resourceLoaderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.af.f> fontProvider;
    /**
     * This field, reportProvider and reportStoreProvider yield cn, ca and cu, all three imported
     * from the incidentreport package, so those short names refer to that package's classes.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<cn> reportBuilderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<ca> reportProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jl.s> jobLauncherProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ll.r> lifecycleRegistryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.c> historyControllerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.hk.a_2> historyConfigProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> historyExecutorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<NavCppInstance> navCppInstanceProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ip.a_2> instanceParamsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.eo.h>> optionalEventObserverProvider;
    /**
     * This field is public and writable from outside, like loggingContextProvider and
     * sharedExecutorProvider.
     */
    public com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jm.d> jniManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.id.i> intentDispatcherProvider;
    /**
     * Has the same three-layer shape as optionalTimerProvider: a provider of an abb.as that holds
     * another ajn.a_2, here of cm.e. Reaching a cm.e means going through the as and then through
     * that inner provider.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cm.e>>> optionalCameraModeProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.h> cameraHandlerProvider;
    /**
     * aii.al here, aii.ai for navigationParamsProvider and the aii.gb used as keyedDataProvider's
     * type argument are three distinct classes from one package, so none can stand in for another.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.al> navigationSettingsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.aii.ai> navigationParamsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<cu> reportStoreProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dm.a_2> displayManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cr.a_2> cameraRendererProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> cameraQueueProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dk.c> displayControllerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ct.d> cameraTransitionProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vd.a_2> voiceDirectorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ue.s> guidanceSessionProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.md.i> mapDataIndexProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.md.h> mapDataHandlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> mapDataExecutorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<eh> tileSettingsProvider;
    /**
     * Typed with service.base.ab, while the four providers after it, serviceBindingProvider
     * through serviceStarterProvider, are raw. Nothing in this class fixes the kind of object each
     * of those four yields.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.navcore.service.base.ab> serviceBaseProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 serviceBindingProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 serviceConnectionProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 serviceHandlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 serviceStarterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.iw.d> inputWatcherProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.iz.a_2> inputZoneProvider;
    /**
     * vu.k is one of eleven vu classes yielded here: vu.k, w, an, y, b, at, m, aw, h, u and aa.
     * Because each is a distinct type, a swap among these fields fails to compile, unlike a swap
     * among the ace.bf executors.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.k> voiceUpdaterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.bx.g> bitmapCacheProvider;
    /**
     * vh.aw is one of four distinct vh types, with vh.br, vh.ai and vh.be further down, so those
     * fields are kept apart by type. vehicleFactoryProvider, which sits among them, is raw.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vh.aw> vehicleAwarenessProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.jb.a_2> jobBatchProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.l> voiceLocaleProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.b> waypointEditorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kb.c> keyboardControllerProvider;
    /**
     * Yields kb.d parameterised by aii.gb, next to keyboardControllerProvider's kb.c from the same
     * kb package. keyedDataFactoryProvider after it is raw.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kb.d<com.google.android.libraries.navigation.internal.aii.gb>> keyedDataProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 keyedDataFactoryProvider;
    /**
     * A java.util.concurrent.Executor may run a task on a new thread, a pooled thread or the
     * caller's own thread, so the interface alone does not fix which thread runs submitted work.
     * executorFactoryProvider and scheduledExecutorProvider after it are raw.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Executor> executorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 executorFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 scheduledExecutorProvider;
    /**
     * kz.ap shares the kz package with eventBusProvider's kz.r but is a different class.
     * eventAppenderFactoryProvider after it is raw.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.kz.ap> eventAppenderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 eventAppenderFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vj.p> voicePlayerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.og.x> overlayGroupProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 overlayFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vh.br> vehicleBroadcastProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vh.ai> vehicleInfoProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 vehicleFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ly.b> layerBuilderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.b> cameraBuilderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cx.n> cameraNavigatorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.id.s> intentSenderProvider;
    /**
     * The type argument is Object, and Java generics are invariant, so a provider of xl.h with any
     * narrower argument cannot be assigned here. Only one declared to yield xl.h of Object fits.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xl.h<Object>> genericHandlerProvider;
    /**
     * secondaryEncoderProvider and tertiaryEncoderProvider have the same xm.e type, so only the
     * name tells the three apart.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xm.e> primaryEncoderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xm.e> secondaryEncoderProvider;
    /**
     * The same invariance holds: a provider of a cg with a narrower type argument, such as the
     * routing types the offline supplier fields use, cannot be assigned to this cg-of-Object
     * field.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<cg<Object>> objectSupplierProvider;
    public com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ace.bf> sharedExecutorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.we.a_2> waypointAdapterProvider;
    /**
     * Yields a Set of vo.c, so, as with the listener sets, equal vo.c elements occupy one entry.
     * voiceAlertProvider yields vo.a_2 from the same vo package, but that is a different class.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<Set<com.google.android.libraries.navigation.internal.vo.c>> voiceCallbackSetProvider;
    /**
     * wc.m is one of three wc types, alongside wc.w for waypointWatcherProvider and wc.e for
     * waypointEventProvider. waypointEditorProvider and waypointAdapterProvider take we.b and
     * we.a_2 instead.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wc.m> waypointManagerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vf.f> voiceFeedbackProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dq.a_2> dataQueueProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.w> voiceWorkerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.an> voiceAnnouncerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.fw.b> fileWriterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.y> voiceSchedulerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.b> voiceBufferProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.at> voiceAttenuatorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cz.c> cameraZoomProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cp.a_2> cameraPositionProvider;
    /**
     * Wraps dm.m in abb.as, while displayManagerProvider and displayJobProvider yield dm.a_2 and
     * dm.j directly, so none of the three dm fields accepts another's provider without a compile
     * error.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.abb.as<com.google.android.libraries.navigation.internal.dm.m>> optionalDisplayModeProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.dm.j> displayJobProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.m> voiceMixerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.uo.c> userOptionsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.navcore.service.base.d> serviceDelegateProvider;
    /**
     * service.base.q names the class in the navcore service.base package. The bare q that this
     * class implements, and that componentProvider yields, resolves within this class's own
     * package instead, since no q is imported.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.navcore.service.base.q> serviceQueueProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.aw> voiceAwarenessProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.h> voiceHandlerProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wc.w> waypointWatcherProvider;
    /**
     * Wraps in the imported abd.dz the same vo.a_2 type that voiceAlertProvider yields on its own,
     * so the two fields differ only by that dz layer.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<dz<com.google.android.libraries.navigation.internal.vo.a_2>> voiceAlertListProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.geo.navcore.service.base.a_2> serviceAdapterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vo.a_2> voiceAlertProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vs.c> voiceSettingsProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vh.be> vehicleBehaviorProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.of.a_2> overlayFeatureProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ka.r> keyAttributeReaderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.u> voiceUtteranceProvider;
    /**
     * Typed with nj.b, while notificationFactoryProvider next is raw and has no declared tie to
     * it.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.nj.b> notificationJobProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 notificationFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wc.e> waypointEventProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.xm.e> tertiaryEncoderProvider;
    /**
     * This field and secondaryIntentConverterProvider both yield ie.c. Assigning one where the
     * other is expected still compiles.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ie.c> primaryIntentConverterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.ie.c> secondaryIntentConverterProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wp.b> waypointPlannerProvider;
    /**
     * vx.j here and vx.k for voiceKeeperProvider come from the same vx package but are distinct
     * classes, so swapping them fails to compile.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vx.j> voiceJournalProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vx.k> voiceKeeperProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.wb.a_2> waypointBuilderProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.vu.aa> voiceAssistProvider;
    /**
     * This field and voiceQueueFactoryProvider are raw, unlike voiceAssistProvider just before
     * them, so what they yield has no compile-time element type.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2 voiceAssistFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 voiceQueueFactoryProvider;
    /**
     * lb.a_2 here and locationGateProvider's lb.g come from the same lb package. The two raw
     * factory providers between them carry no type that links them to either.
     */
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lb.a_2> locationBufferProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 locationBufferFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2 locationTrackerFactoryProvider;
    private com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.lb.g> locationGateProvider;
}
