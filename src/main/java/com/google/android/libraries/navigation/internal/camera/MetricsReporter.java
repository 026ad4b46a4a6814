/*
 * Collects client usage and timing metrics and routes them to loggers and counter sinks. The
 * static initialize installs a process-wide initializer once and keeps sessionProvider current
 * through a callback. create builds, when a logger is available, a BatchedReporter whose supplier
 * is buildStats and whose callback is sendStats, plus a PhaseTimer; without a logger both stay
 * null and the calls that use them do nothing. reportUsage feeds events into the batcher, while
 * the start and end methods mark clock times and post elapsed durations to the counter sink on the
 * executor.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.android.libraries.navigation.internal.abs.r;
import com.google.android.libraries.navigation.internal.adv.f;
import com.google.android.libraries.navigation.internal.adx.u;
import com.google.android.libraries.navigation.internal.counter.i;
import com.google.android.libraries.navigation.internal.os.l;
import com.google.android.libraries.navigation.internal.qc.m;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class MetricsReporter {
    private static final String TAG = "gv";
    /**
     * Shared by all instances and by RealtimeCounterSink; its b() readings are subtracted to get
     * elapsed times.
     */
    private static final com.google.android.libraries.navigation.internal.qh.a_2 defaultClock = new com.google.android.libraries.navigation.internal.qj.b();
    /**
     * Process-wide; replaced each time the callback registered in initialize fires, and read per
     * entry by sendStats.
     */
    private static final AtomicReference<com.google.android.libraries.navigation.internal.pz.p<com.google.android.libraries.navigation.internal.qc.n>> sessionProvider = new AtomicReference<>(null);
    /**
     * Holds the first initializer installed; AtomicReferenceHelper.setIfAbsent lets only one
     * caller set it.
     */
    private static final AtomicReference<com.google.android.libraries.navigation.internal.qc.t> initializer = new AtomicReference<>(null);
    private final BatchedReporter batchReporter;
    private final com.google.android.libraries.navigation.internal.abb.cg<com.google.android.libraries.navigation.internal.rf.d> counters;
    private final ClientConfig config;
    private final com.google.android.libraries.navigation.internal.qh.a_2 clock;
    private final ExecutorService executor;
    private final PhaseTimer timer;
    /**
     * Clock reading from the last startBackground; stays 0 until then, so an endBackground without
     * a prior start reports the raw clock value as the elapsed time.
     */
    private long backgroundStart;
    private final ClientSession session;
    /**
     * Clock reading from the last startSession; same zero default as backgroundStart, so
     * startSession must come first for endSession to report a real span.
     */
    private long sessionStart;

    /**
     * Synchronized per instance; events are dropped when no logger was available at create time,
     * because batchReporter is then null.
     */
    public final synchronized void reportUsage(com.google.android.libraries.navigation.internal.aeo.a_2.a_3.a_4 event) {
        if (com.google.android.libraries.navigation.internal.adv.n.a(TAG, 3)) {
            String.valueOf(event);
        }
        BatchedReporter batchedReporter = this.batchReporter;
        if (batchedReporter != null) {
            batchedReporter.report(event);
        }
    }

    public final void endSession() {
        PhaseTimer phaseTimer = this.timer;
        if (phaseTimer != null) {
            phaseTimer.onSessionEnded();
        }
        // elapsed is computed here so it reflects when endSession was called, not when the
        // executor task runs; the sink is looked up again inside the task.
        if (this.counters.a() != null) {
            final long elapsed = this.clock.b() - this.sessionStart;
            this.executor.execute(() -> this.counters.a().a(elapsed, ViewAnimationSpec.of(this.config, null, this.session.current())));
        }
    }

    public final void endBackground() {
        PhaseTimer phaseTimer = this.timer;
        if (phaseTimer != null) {
            phaseTimer.onBackgroundEnded();
        }
        if (this.counters.a() != null) {
            // Same flow as endSession, but measured from backgroundStart and reported through the
            // sink's b method.
            final long elapsed = this.clock.b() - this.backgroundStart;
            this.executor.execute(() -> this.counters.a().b(elapsed, ViewAnimationSpec.of(this.config, null, this.session.current())));
        }
    }

    public final void notifyTimer() {
        PhaseTimer phaseTimer = this.timer;
        if (phaseTimer != null) {
            phaseTimer.onEvent();
        }
    }

    /**
     * Returns an empty array when the config has no settings, otherwise the ids that acb.h.a
     * derives from settings.i.
     */
    private static int[] collectIds(ClientConfig clientConfig) {
        if (clientConfig.settings == null) {
            return new int[0];
        }
        return com.google.android.libraries.navigation.internal.acb.h.a(clientConfig.settings.i);
    }

    private static i createLogger(Context context, String logSource) {
        // Returns null when l.a.a(context) is below 7300000; callers treat null as no logging and
        // skip creating the reporter, timer or sink.
        if (l.a.a(context) < 7300000L) {
            return null;
        }
        return i.a(context, logSource).a();
    }

    /**
     * Runs only when air.h.n() is true. m.a(context) is built on every call, but only the caller
     * whose value lands in the empty initializer continues; all others return, so the refresh
     * callback is registered at most once per process.
     */
    static void initialize(Context context, boolean flag) {
        if (!com.google.android.libraries.navigation.internal.air.h.n()) {
            return;
        }
        AtomicReference<com.google.android.libraries.navigation.internal.qc.t> reference = initializer;
        if (!AtomicReferenceHelper.setIfAbsent(reference, null, m.a(context))) {
            return;
        }
        final com.google.android.libraries.navigation.internal.qc.t tracker = reference.get();
        // Seeds the provider now, then re-reads tracker.a() each time the tracker fires its
        // callback.
        sessionProvider.set(tracker.a());
        tracker.a(() -> sessionProvider.set(tracker.a()));
    }

    public static MetricsReporter create(Context context, final ClientSession clientSession, final String rendererType, com.google.android.libraries.navigation.internal.abb.cg<com.google.android.libraries.navigation.internal.rf.d> counters, ClientConfig clientConfig, ExecutorService executorService, final UUID uuid) {
        BatchedReporter batchedReporter;
        PhaseTimer phaseTimer;
        // Runs before the logger check, so the shared session provider may be set up even when
        // this client gets no logger.
        initialize(context, false);
        final i logger = createLogger(context, "MAPS_API");
        if (logger != null) {
            MapsApiCounters apiCounters = MapsApiCounters.create(logger);
            clientSession.current();
            com.google.android.libraries.navigation.internal.adv.n.a(TAG, 3);
            // The supplier runs on the first batch that isn't interrupted, and its message becomes
            // the template for every later batch; extraCode is always 0 here, so field p stays
            // unset. Each batch is sent through sendStats with this logger.
            batchedReporter = BatchedReporter.create(
                    () -> buildStats(context, rendererType, clientSession, com.google.android.libraries.navigation.internal.os.ax.a(context), l.a, 0, uuid),
                    list -> sendStats(context, list, logger),
                    2000L);
            // PhaseTimer gets the startup and frame-time counters through apiCounters, with 30000L
            // as its second argument.
            phaseTimer = PhaseTimer.create(apiCounters, 30000L);
        } else {
            batchedReporter = null;
            phaseTimer = null;
        }
        // Uses defaultClock; batchedReporter and phaseTimer are either both set or both null here.
        return new MetricsReporter(batchedReporter, phaseTimer, counters, clientConfig, executorService, defaultClock, clientSession);
    }

    private MetricsReporter(BatchedReporter batchedReporter, PhaseTimer phaseTimer, com.google.android.libraries.navigation.internal.abb.cg<com.google.android.libraries.navigation.internal.rf.d> counters, ClientConfig clientConfig, ExecutorService executorService, com.google.android.libraries.navigation.internal.qh.a_2 clock, ClientSession clientSession) {
        this.batchReporter = batchedReporter;
        this.timer = phaseTimer;
        this.counters = counters;
        this.config = clientConfig;
        this.executor = executorService;
        this.clock = clock;
        this.session = clientSession;
    }

    /**
     * Returns null until initialize has installed a provider, which never happens while air.h.n()
     * is false.
     */
    public static com.google.android.libraries.navigation.internal.pz.p<com.google.android.libraries.navigation.internal.qc.n> getSessionProvider() {
        return sessionProvider.get();
    }

    /**
     * Builds a realtime counter sink only when a GMM_REALTIME_COUNTERS logger can be created;
     * otherwise returns null.
     */
    static com.google.android.libraries.navigation.internal.rf.d createSink(Context context, ClientConfig clientConfig, ExecutorService executorService) {
        i logger = createLogger(context, "GMM_REALTIME_COUNTERS");
        if (logger == null) {
            return null;
        }
        return createRealtimeSink(context, clientConfig, executorService, logger);
    }

    private static com.google.android.libraries.navigation.internal.rf.d createRealtimeSink(Context context, ClientConfig clientConfig, ExecutorService executorService, i logger) {
        // collectIds runs inside the callback, so the config's settings are read when the logger
        // invokes it, not at registration.
        logger.a(builder -> builder.a(collectIds(clientConfig)));
        return new RealtimeCounterSink(context, defaultClock, executorService, logger);
    }

    /**
     * Builds the template stats message for a batch. Each field write is preceded by the same
     * B()/r() check on the builder and pairs the value with a presence bit in b. Count c_3 is set
     * to 1 with bit 1, which BatchedReporter.aggregate increments for repeated events.
     */
    private static com.google.android.libraries.navigation.internal.abs.t.a_2 buildStats(Context context, String rendererType, ClientSession clientSession, com.google.android.libraries.navigation.internal.os.ax packageChecker, l availability, int extraCode, UUID uuid) {
        int rendererIndex;
        com.google.android.libraries.navigation.internal.abs.t.a_2.b builder = (com.google.android.libraries.navigation.internal.abs.t.a_2.b) com.google.android.libraries.navigation.internal.abs.t.a_2.a.q();
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 clientStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        clientStats.b |= 2;
        clientStats.d_3 = "3.1.0";
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 countStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        countStats.b |= 1;
        countStats.c_3 = 1;
        // The UUID string and bit 0x400000 are written only when a uuid is given.
        if (uuid != null) {
            String uuidText = uuid.toString();
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.a_2 uuidStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
            uuidText.getClass();
            uuidStats.b |= 0x400000;
            uuidStats.t_2 = uuidText;
        }
        // The nested message with c set to true is attached to u_2 only when air.t.b() is true.
        if (com.google.android.libraries.navigation.internal.air.t.b()) {
            com.google.android.libraries.navigation.internal.abs.t.b.a_2 toggleBuilder = (com.google.android.libraries.navigation.internal.abs.t.b.a_2) com.google.android.libraries.navigation.internal.abs.t.b.a.q();
            if (!toggleBuilder.b_4.B()) {
                toggleBuilder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.b toggle = (com.google.android.libraries.navigation.internal.abs.t.b) toggleBuilder.b_4;
            toggle.b_5 |= 1;
            toggle.c = true;
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.a_2 toggleStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
            com.google.android.libraries.navigation.internal.abs.t.b builtToggle = (com.google.android.libraries.navigation.internal.abs.t.b) toggleBuilder.p();
            builtToggle.getClass();
            toggleStats.u_2 = builtToggle;
            toggleStats.b |= 0x800000;
        }
        // Two-step match: the hash picks the case and equals confirms it, so a string sharing a
        // hash with one of the letters still yields -1. For "H", hashCode 72 selects case 72,
        // equals succeeds and index 1 maps to HENNA. A null rendererType throws
        // NullPointerException at hashCode().
        switch (rendererType.hashCode()) {
            case 71:
                if (rendererType.equals("G")) {
                    rendererIndex = 0;
                    break;
                }
                rendererIndex = -1;
                break;
            case 72:
                if (rendererType.equals("H")) {
                    rendererIndex = 1;
                    break;
                }
                rendererIndex = -1;
                break;
            case 76:
                if (rendererType.equals("L")) {
                    rendererIndex = 2;
                    break;
                }
                rendererIndex = -1;
                break;
            case 80:
                if (rendererType.equals("P")) {
                    rendererIndex = 3;
                    break;
                }
                rendererIndex = -1;
                break;
            default:
                rendererIndex = -1;
                break;
        }
        // Indexes 0 to 3 map to GMM6, HENNA, LITE_MODE and PHOENIX; -1 maps to UNKNOWN_RENDERER.
        // Each branch writes the enum's f value to e with bit 4.
        switch (rendererIndex) {
            case 0: {
                com.google.android.libraries.navigation.internal.abs.t.a_2.c renderer = com.google.android.libraries.navigation.internal.abs.t.a_2.c.GMM6;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 rendererStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
                rendererStats.e = renderer.f;
                rendererStats.b |= 4;
                break;
            }
            case 1: {
                com.google.android.libraries.navigation.internal.abs.t.a_2.c renderer = com.google.android.libraries.navigation.internal.abs.t.a_2.c.HENNA;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 rendererStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
                rendererStats.e = renderer.f;
                rendererStats.b |= 4;
                break;
            }
            case 2: {
                com.google.android.libraries.navigation.internal.abs.t.a_2.c renderer = com.google.android.libraries.navigation.internal.abs.t.a_2.c.LITE_MODE;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 rendererStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
                rendererStats.e = renderer.f;
                rendererStats.b |= 4;
                break;
            }
            case 3: {
                com.google.android.libraries.navigation.internal.abs.t.a_2.c renderer = com.google.android.libraries.navigation.internal.abs.t.a_2.c.PHOENIX;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 rendererStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
                rendererStats.e = renderer.f;
                rendererStats.b |= 4;
                break;
            }
            default: {
                com.google.android.libraries.navigation.internal.abs.t.a_2.c renderer = com.google.android.libraries.navigation.internal.abs.t.a_2.c.UNKNOWN_RENDERER;
                if (!builder.b_4.B()) {
                    builder.r();
                }
                com.google.android.libraries.navigation.internal.abs.t.a_2 rendererStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
                rendererStats.e = renderer.f;
                rendererStats.b |= 4;
                break;
            }
        }
        // The package name goes to f with bit 8, and the versionCode from the PackageInfo returned
        // by u.a goes to g with bit 0x10.
        String packageName = context.getPackageName();
        PackageInfo packageInfo = u.a(context, packageName);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 packageStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        packageName.getClass();
        packageStats.b |= 8;
        packageStats.f = packageName;
        int versionCode = packageInfo.versionCode;
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 versionCodeStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        versionCodeStats.b |= 0x10;
        versionCodeStats.g = versionCode;
        // The value f.a derives for this package is stored in j with bit 0x100.
        String packageValue = f.a.a(context, packageName);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 packageValueStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        packageValue.getClass();
        packageValueStats.b |= 0x100;
        packageValueStats.j = packageValue;
        // Checks are ordered: adv.e.h takes precedence over adv.e.a, and PHONE is the fallback, so
        // exactly one device type is written to k with bit 0x200.
        if (com.google.android.libraries.navigation.internal.adv.e.h) {
            com.google.android.libraries.navigation.internal.abs.t.a_2.a_3 deviceType = com.google.android.libraries.navigation.internal.abs.t.a_2.a_3.WEARABLE;
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.a_2 deviceStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
            deviceStats.k = deviceType.d;
            deviceStats.b |= 0x200;
        } else if (com.google.android.libraries.navigation.internal.adv.e.a) {
            com.google.android.libraries.navigation.internal.abs.t.a_2.a_3 deviceType = com.google.android.libraries.navigation.internal.abs.t.a_2.a_3.TABLET;
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.a_2 deviceStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
            deviceStats.k = deviceType.d;
            deviceStats.b |= 0x200;
        } else {
            com.google.android.libraries.navigation.internal.abs.t.a_2.a_3 deviceType = com.google.android.libraries.navigation.internal.abs.t.a_2.a_3.PHONE;
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.a_2 deviceStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
            deviceStats.k = deviceType.d;
            deviceStats.b |= 0x200;
        }
        // The packageChecker result for this package goes to l_3 with bit 0x800.
        boolean packageFlag = packageChecker.a(packageName);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 flagStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        flagStats.b |= 0x800;
        flagStats.l_3 = packageFlag;
        // Session id goes to h with bit 0x20, and availability.a(context) goes to i with bit 0x40;
        // from create this is the same l.a that createLogger compares with 7300000.
        int sessionId = clientSession.id;
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 sessionStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        sessionStats.b |= 0x20;
        sessionStats.h = sessionId;
        int servicesVersion = availability.a(context);
        if (!builder.b_4.B()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.abs.t.a_2 servicesStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
        servicesStats.b |= 0x40;
        servicesStats.i = servicesVersion;
        // Zero means absent: field p and bit 0x20000 are set only for a nonzero code.
        if (extraCode != 0) {
            if (!builder.b_4.B()) {
                builder.r();
            }
            com.google.android.libraries.navigation.internal.abs.t.a_2 extraStats = (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.b_4;
            extraStats.b |= 0x20000;
            extraStats.p = extraCode;
        }
        return (com.google.android.libraries.navigation.internal.abs.t.a_2) builder.p();
    }

    /**
     * The start time is recorded only when a counter sink exists, matching the check in
     * endSession.
     */
    public final void startSession() {
        PhaseTimer phaseTimer = this.timer;
        if (phaseTimer != null) {
            phaseTimer.onSessionStarted();
        }
        if (this.counters.a() != null) {
            this.sessionStart = this.clock.b();
        }
    }

    /**
     * Same rule as startSession, paired with endBackground.
     */
    public final void startBackground() {
        PhaseTimer phaseTimer = this.timer;
        if (phaseTimer != null) {
            phaseTimer.onBackgroundStarted();
        }
        if (this.counters.a() != null) {
            this.backgroundStart = this.clock.b();
        }
    }

    // Logs each entry directly, or once the session provider reports a positive result when the flag is on.
    private static void sendStats(Context context, List<com.google.android.libraries.navigation.internal.abs.t.a_2> list, i logger) {
        // Built once per batch and attached to every event logged from it.
        final com.google.android.libraries.navigation.internal.ql.p logConfig = r.a(com.google.android.libraries.navigation.internal.abs.s.DEFAULT);
        for (final com.google.android.libraries.navigation.internal.abs.t.a_2 stats : list) {
            // When air.h.n() is true, logging waits on the shared provider: if it is still null
            // the entry is skipped, and if its result is not positive the entry is not logged.
            if (com.google.android.libraries.navigation.internal.air.h.n()) {
                AtomicReference<com.google.android.libraries.navigation.internal.pz.p<com.google.android.libraries.navigation.internal.qc.n>> reference = sessionProvider;
                com.google.android.libraries.navigation.internal.pz.p<com.google.android.libraries.navigation.internal.qc.n> provider = reference.get();
                if (provider != null) {
                    provider.a((com.google.android.libraries.navigation.internal.pz.n<com.google.android.libraries.navigation.internal.qc.n>) result -> {
                        if (result.a()) {
                            com.google.android.libraries.navigation.internal.op.j event = logger.a(stats);
                            event.n = com.google.android.libraries.navigation.internal.qp.c.a(context, logConfig);
                            event.d();
                            com.google.android.libraries.navigation.internal.adv.n.a(TAG, 4);
                            return;
                        }
                        com.google.android.libraries.navigation.internal.adv.n.a(TAG, 4);
                    });
                }
                continue;
            }
            // Direct path, used when air.h.n() is false: each entry is logged at once on the
            // calling thread.
            com.google.android.libraries.navigation.internal.op.j event = logger.a(stats);
            event.n = com.google.android.libraries.navigation.internal.qp.c.a(context, logConfig);
            event.d();
        }
    }
}
