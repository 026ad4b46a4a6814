/*
 * Turns app-state events into memory records. When c() runs with the enabled flag set, it installs
 * a recorder on AppStateMonitor, so each transition event from the listeners reaches recordMemory.
 * recordMemory reads the current MemoryConfigurations inside a task on the scheduler. There it
 * picks a cluster id or skips, optionally forces garbage collection, and resolves the metric
 * extension. It then builds either one record or one record per running app process. Each record
 * wraps an event from MemoryDataHolder with the callsite, cluster id and extension, and goes to
 * the metric recorder made in the constructor.
 */
package com.google.android.libraries.navigation.internal.networkfactory;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.ax;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clientmetrics.ai;
import com.google.android.libraries.navigation.internal.factories2.bd;
import com.google.android.libraries.navigation.internal.factories2.bo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

final class MemoryMonitor extends MemoryComponentBase implements com.google.android.libraries.navigation.internal.yn.s {
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/yt/x");
    private final Application application;
    private final AppStateMonitor monitor;
    private final MemoryDataHolder registry;
    private final com.google.android.libraries.navigation.internal.yn.l metricRecorder;
    private final bf scheduler;
    private final bo settings;
    /**
     * Queried afresh inside each scheduled record, so configuration changes apply from the next
     * event without rebuilding the monitor.
     */
    private final com.google.android.libraries.navigation.internal.aim.a_2<MemoryConfigurations> memoryConfigurationsProvider;
    /**
     * Fixed at construction. When false, c() leaves the no-op recorder in place, so this class
     * records no app-state events.
     */
    private final boolean enabled;

    private final bb<Void> recordMemory(String callsite, boolean currentTrace, com.google.android.libraries.navigation.internal.ajm.m.d.b eventType, String sessionId, com.google.android.libraries.navigation.internal.ajm.k.a_2 timelineId, boolean useCleanup) {
        // When settings.a is set, ap.a() is returned at once: nothing is scheduled and the
        // configuration is not read.
        if (this.settings.a) {
            return ap.a();
        }
        // The remaining work is passed, together with scheduler, to ap.a. Its result is what the
        // caller receives.
        return ap.a((com.google.android.libraries.navigation.internal.ace.p<Void>) () -> {
            MemoryConfigurations config = this.memoryConfigurationsProvider.a();
            long clusterId;
            // Recordable types (all but UNKNOWN and DELTA_OF_MEMORY) get cluster 1000 only under
            // EXPLICITLY_ENABLED, and -1 otherwise. The other two types take their id from
            // metricRecorder.a(callsite). For example, APP_TO_BACKGROUND under DEFAULT enablement
            // gives -1, so nothing is recorded.
            if (isRecordable(eventType)) {
                clusterId = config.getEnablement() == com.google.android.libraries.navigation.internal.yl.b.EXPLICITLY_ENABLED ? 1000L : -1L;
            } else {
                clusterId = this.metricRecorder.a(callsite);
            }
            // A value of -1 skips recording.
            if (clusterId == -1L) {
                return ax.a;
            }
            // Collects, runs finalizers, then collects again, so objects released by finalizers
            // can be reclaimed by the second pass before the record is built.
            if (config.getForceGcBeforeRecordMemory()) {
                System.gc();
                System.runFinalization();
                System.gc();
            }
            com.google.android.libraries.navigation.internal.ajm.k.a_2 extension;
            // A timelineId supplied by the caller wins. Otherwise the configured provider, when
            // present, supplies the extension, and the extension stays null when there is no
            // provider.
            if (timelineId == null) {
                MetricExtensionProvider provider = (MetricExtensionProvider) config.getMetricExtensionProvider().b();
                if (provider != null) {
                    try {
                        extension = provider.getMetricExtension();
                    } catch (RuntimeException e) {
                        // Fall back to the caller's extension if the provider fails.
                        extension = timelineId;
                    }
                } else {
                    extension = timelineId;
                }
            } else {
                extension = timelineId;
            }
            // Both paths receive capturePss true along with the resolved cluster id and extension.
            if (config.getRecordMetricPerProcess()) {
                return recordForAllProcesses(callsite, true, clusterId, eventType, sessionId, extension, false);
            }
            return enqueueRecord(callsite, true, clusterId, eventType, sessionId, extension, false);
        }, this.scheduler);
    }

    /**
     * Builds one record. The event from registry.createEvent goes into the message's e field with
     * bit 8 set in b. The message, callsite, capturePss flag, cluster id and extension then go
     * into the trace builder from yn.d.j(), and whatever metricRecorder.b returns is passed back.
     */
    private final bb<Void> enqueueRecord(String callsite, boolean capturePss, long clusterId, com.google.android.libraries.navigation.internal.ajm.m.d.b eventType, String countTerm, com.google.android.libraries.navigation.internal.ajm.k.a_2 emptyMessage, boolean useCleanup) {
        ai.n.a_2 builder = (ai.n.a_2) ai.n.a.q();
        com.google.android.libraries.navigation.internal.ajm.m.d event = this.registry.createEvent(eventType, countTerm, useCleanup);
        if (!builder.b_4.B()) {
            builder.r();
        }
        ai.n message = (ai.n) builder.b_4;
        // getClass() throws NullPointerException on a null event before it can be stored.
        event.getClass();
        message.e = event;
        message.b |= 8;
        ai.n builtMessage = (ai.n) (ar) builder.p();
        com.google.android.libraries.navigation.internal.yn.g traceBuilder = com.google.android.libraries.navigation.internal.yn.d.j().b(callsite).a(capturePss).a(Long.valueOf(clusterId)).a(builtMessage).a(emptyMessage);
        // Only recordable types set the trace's b(true) flag. UNKNOWN and DELTA_OF_MEMORY leave it
        // unset.
        if (isRecordable(eventType)) {
            traceBuilder.b(true);
        }
        return this.metricRecorder.b(traceBuilder.a());
    }

    private final bb<Void> recordForAllProcesses(String callsite, boolean capturePss, long clusterId, com.google.android.libraries.navigation.internal.ajm.m.d.b eventType, String countTerm, com.google.android.libraries.navigation.internal.ajm.k.a_2 emptyMessage, boolean useCleanup) {
        // Lists running processes through the ActivityManager obtained for the application. A null
        // list yields ax.a and no records.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = com.google.android.libraries.navigation.internal.yk.a_2.a(this.application).getRunningAppProcesses();
        if (runningAppProcesses == null) {
            return (bb<Void>) ax.a;
        }
        // Holds one result per process, sized to the process count.
        List arrayList = new ArrayList<>(runningAppProcesses.size());
        this.application.getPackageName();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
            ai.n.a_2 builder = (ai.n.a_2) ai.n.a.q();
            // Each event carries that process's pid and name, unlike the three-argument
            // createEvent call in enqueueRecord.
            com.google.android.libraries.navigation.internal.ajm.m.d event = this.registry.createEvent(eventType, runningAppProcessInfo.pid, runningAppProcessInfo.processName, countTerm, useCleanup);
            if (!builder.b_4.B()) {
                builder.r();
            }
            ai.n message = (ai.n) builder.b_4;
            event.getClass();
            message.e = event;
            message.b |= 8;
            ai.n builtMessage = (ai.n) (ar) builder.p();
            com.google.android.libraries.navigation.internal.yn.g traceBuilder = com.google.android.libraries.navigation.internal.yn.d.j().b(callsite).a(capturePss).a(Long.valueOf(clusterId)).a(builtMessage).a(emptyMessage);
            if (isRecordable(eventType)) {
                traceBuilder.b(true);
            }
            arrayList.add(this.metricRecorder.b(traceBuilder.a()));
        }
        // The list of per-process results goes to ap.b, and the value made from it with q.a(null)
        // and ab.INSTANCE is returned as one result.
        return ap.b(arrayList).a(com.google.android.libraries.navigation.internal.ace.q.a(null), com.google.android.libraries.navigation.internal.ace.ab.INSTANCE);
    }

    MemoryMonitor(com.google.android.libraries.navigation.internal.yn.q traceSessionFactory, com.google.android.libraries.navigation.internal.qh.a_2 clock, Context context, AppStateMonitor monitor, bf scheduler, com.google.android.libraries.navigation.internal.aim.a_2<MemoryConfigurations> memoryConfigurationsProvider, MemoryDataHolder registry, bo settings, com.google.android.libraries.navigation.internal.ajn.a_2<ai.m> primesConfigProvider, Executor executor, as<Boolean> enabledFlag) {
        new AtomicReference<>(EmptyMemoryState.EMPTY);
        new ConcurrentHashMap<>();
        this.monitor = monitor;
        this.settings = settings;
        // Shares the executor and both providers. Every record built in this class is sent through
        // it.
        this.metricRecorder = traceSessionFactory.a(executor, memoryConfigurationsProvider, primesConfigProvider);
        // context must be an Application, or this cast throws ClassCastException.
        // recordForAllProcesses uses it to reach the running processes.
        this.application = (Application) context;
        this.scheduler = scheduler;
        this.memoryConfigurationsProvider = memoryConfigurationsProvider;
        this.registry = registry;
        // Resolved once here, with Boolean.FALSE given to enabledFlag.a. c() uses only this stored
        // value.
        this.enabled = enabledFlag.a(Boolean.FALSE).booleanValue();
    }

    /**
     * Only UNKNOWN and DELTA_OF_MEMORY are non-recordable. Every other type, including the four
     * app-state events, counts as recordable.
     */
    private static boolean isRecordable(com.google.android.libraries.navigation.internal.ajm.m.d.b type) {
        return (type.equals(com.google.android.libraries.navigation.internal.ajm.m.d.b.UNKNOWN) || type.equals(com.google.android.libraries.navigation.internal.ajm.m.d.b.DELTA_OF_MEMORY)) ? false : true;
    }

    @Override
    public final void c() {
        // When disabled, nothing changes, and the listeners keep calling the no-op recorder.
        if (this.enabled) {
            installRecorder();
        }
    }

    private final void installRecorder() {
        // Writes AppStateMonitor's volatile recorder field, so other threads see the new recorder
        // on their next event. Calling c() again replaces it with a fresh instance.
        this.monitor.recorder = new MemoryEventRecorder() {
            @Override // com.google.android.libraries.navigation.internal.networkfactory.MemoryEventRecorder
            public final void record(com.google.android.libraries.navigation.internal.ajm.m.d.b eventType, String info) {
                // Each event becomes a recordMemory call with a null callsite and timeline id and
                // the activity's simple name as sessionId. The returned future is handed to bd.a.
                bd.a(MemoryMonitor.this.recordMemory(null, true, eventType, info, null, false));
            }
        };
    }
}
