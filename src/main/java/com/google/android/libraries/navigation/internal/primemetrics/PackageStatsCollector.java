/*
 * Reads the app's PackageStats and records them as the memoryStats entry of a PrimesLog through a
 * TraceSession. onStart registers the collector with the AppLifecycleMonitor. The next activity
 * pause unregisters it and starts sendStats, so each registration leads to one send attempt.
 * sendStats runs on the injected executor. It returns ax.a without sending when settings are
 * disabled, the device is locked, isSendDue is true, or the session declines to record. Otherwise
 * it builds the stats, may add package details from the MetricsHandler, stores a send timestamp in
 * the RateLimiter, and records the log.
 */
package com.google.android.libraries.navigation.internal.primemetrics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageStats;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.ax;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.directboot.DirectBootUtils;
import com.google.android.libraries.navigation.internal.factories2.FutureHelper;
import com.google.android.libraries.navigation.internal.lifecycle.AppLifecycleListener;
import com.google.android.libraries.navigation.internal.lifecycle.AppLifecycleMonitor;
import com.google.android.libraries.navigation.internal.metricservice.Extension;
import com.google.android.libraries.navigation.internal.metricservice.Platform;
import com.google.android.libraries.navigation.internal.metricservice.TraceSession;
import com.google.android.libraries.navigation.internal.metricservice.Tracer;
import com.google.android.libraries.navigation.internal.sampling.RateLimiter;
import com.google.android.libraries.navigation.internal.threading.ThreadChecks;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/** Collects PackageStats and sends them to primes. */
final class PackageStatsCollector
    extends Metric
    implements AppLifecycleListener.OnActivityPaused, Extension {

  /**
   * Twelve hours, or 43,200,000 ms. isSendDue passes it to withinWindow together with the stored
   * last-send time.
   */
  private static final long sendIntervalMillis = TimeUnit.HOURS.toMillis(12L);
  /**
   * Created once in the constructor from Platform.newSession. It is used both for the shouldRecord
   * check and for the final record call.
   */
  private final TraceSession sender;
  private final Application application;
  private final com.google.android.libraries.navigation.internal.aim.a_2<Settings2> settingsProvider;
  /**
   * Holds the last-send time under the key "primes.packageMetric.lastSendTime". isSendDue reads
   * it, and sendStats writes it just before recording.
   */
  private final RateLimiter preferences;
  private final Executor executor;
  private final AppLifecycleMonitor lifecycleRegistry;
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/yw/s");

  @Override
  public final void onActivityPaused(Activity activity) {
    // The collector unregisters before sending. Later pauses then start no further sends until
    // onStart registers it again.
    this.lifecycleRegistry.unregister(this);
    bb<Void> future = this.sendStats(false);
    // onActivityPaused returns void, so the future goes to FutureHelper.logFailures instead of
    // being returned.
    FutureHelper.logFailures(future);
  }

  @Override
  public final void onStart() {
    this.lifecycleRegistry.register(this);
  }

  /** Returns true while the last send is still within the send interval. */
  private final boolean isSendDue() {
    // The method must run off the main thread. Its only caller here is the sendStats task on the
    // executor.
    ThreadChecks.ensureBackgroundThread();
    return this.preferences.withinWindow("primes.packageMetric.lastSendTime", sendIntervalMillis);
  }

  /**
   * Copies the eight PackageStats size fields into a MemoryStats. For each field, a bit is ORed
   * into bitField0: 1 for cacheSize, doubling up to 128 for externalObbSize. Before every write,
   * b.r() is called whenever b.b_4.B() returns false.
   */
  private static PrimesProto.MemoryStats buildStats(PackageStats stats) {
    av.a(stats);
    PrimesProto.MemoryStats.Builder b = (PrimesProto.MemoryStats.Builder) PrimesProto.MemoryStats.DEFAULT_INSTANCE
                                            .q();
    long cacheSize = stats.cacheSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 1;
    ((PrimesProto.MemoryStats) b.b_4).cacheSize = cacheSize;
    long size = stats.codeSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 2;
    ((PrimesProto.MemoryStats) b.b_4).codeSize = size;
    size = stats.dataSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 4;
    ((PrimesProto.MemoryStats) b.b_4).dataSize = size;
    size = stats.externalCacheSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 8;
    ((PrimesProto.MemoryStats) b.b_4).externalCacheSize = size;
    size = stats.externalCodeSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 16;
    ((PrimesProto.MemoryStats) b.b_4).externalCodeSize = size;
    size = stats.externalDataSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 32;
    ((PrimesProto.MemoryStats) b.b_4).externalDataSize = size;
    size = stats.externalMediaSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 64;
    ((PrimesProto.MemoryStats) b.b_4).externalMediaSize = size;
    size = stats.externalObbSize;
    if (!b.b_4.B()) {
      b.r();
    }

    ((PrimesProto.MemoryStats) b.b_4).bitField0 |= 128;
    ((PrimesProto.MemoryStats) b.b_4).externalObbSize = size;
    return (PrimesProto.MemoryStats) b.p();
  }

  /**
   * Wraps the checks and the send in a task that ap.a runs on this.executor. The checks are
   * evaluated when the task runs, not when it is submitted.
   */
  private final bb<Void> sendStats(final boolean force) {
    return ap.a((com.google.android.libraries.navigation.internal.ace.p<Void>) () -> {
        // The checks run in order on the executor: a disabled flag, a locked device, a recent
        // send, or a session that should not record each end with an empty result.
        if (!PackageStatsCollector.this.settingsProvider.a().isEnabled()) {
          return ax.a;
        } else if (!DirectBootUtils.isUnlocked(PackageStatsCollector.this.application)) {
          return ax.a;
        } else if (PackageStatsCollector.this.isSendDue()) {
          return ax.a;
        } else if (!PackageStatsCollector.this.sender.shouldRecord((String) null)) {
          return ax.a;
        } else {
          // A null read fails the future with IllegalStateException. The timestamp is not written
          // in that case, so the window check does not block the next attempt.
          PackageStats packageStats = PackageStatsReader.read(PackageStatsCollector.this.application);
          if (packageStats == null) {
            return ap.a(new IllegalStateException("PackageStats capture failed."));
          } else {
            PrimesProto.PrimesLog.Builder
                builder = (PrimesProto.PrimesLog.Builder) PrimesProto.PrimesLog.DEFAULT_INSTANCE.q();
            PrimesProto.MemoryStats memoryStats = buildStats(packageStats);
            ar protoMessage = memoryStats;
            // Copies the stats into a new builder so they can be extended.
            ar.b mergedBuilder;
            ar.b newBuilder = mergedBuilder =
                ((ar.b) protoMessage.a(ar.g.e, null)).a(protoMessage);
            ar.b unusedBuilder = (ar.b) mergedBuilder;
            PrimesProto.MemoryStats.Builder statsBuilder =
                (PrimesProto.MemoryStats.Builder) newBuilder;
            as<MetricsHandler> optional =
                PackageStatsCollector.this.settingsProvider.a().getHandlers();
            // Package details are added only when getHandlers() has a value whose isEnabled() is
            // true. extraStats is replaced with MemoryStats.v() before the new details are added.
            if (optional.c() && optional.a().isEnabled()) {
              MetricsHandler handler = optional.a();
              if (!statsBuilder.b_4.B()) {
                statsBuilder.r();
              }

              ((PrimesProto.MemoryStats) statsBuilder.b_4).extraStats = PrimesProto.MemoryStats.v();
              // The handler's scope, filter and limit control what PackageDetails.compute gathers
              // from the application.
              statsBuilder.addExtraStats(
                  PackageDetails.compute(
                      PackageStatsCollector.this.application,
                      handler.getDetailsScope(),
                      handler.getDetailsFilter(),
                      handler.getDetailsLimit()));
            }

            if (!builder.b_4.B()) {
              builder.r();
            }

            PrimesProto.PrimesLog primesLog = (PrimesProto.PrimesLog) builder.b_4;
            // The stats are built only after the optional details are added, so those details are
            // part of the logged message.
            PrimesProto.MemoryStats builtStats = (PrimesProto.MemoryStats) statsBuilder.p();
            builtStats.getClass();
            primesLog.memoryStats = builtStats;
            // Bit 128 of the PrimesLog's bitField0 accompanies the memoryStats assignment.
            primesLog.bitField0 |= 128;
            // The timestamp is stored before record is called. A failed record therefore still
            // counts as a send for the twelve-hour check.
            PackageStatsCollector.this.preferences.recordTimestamp(
                "primes.packageMetric.lastSendTime");
            return PackageStatsCollector.this.sender.record(
                Tracer.newBuilder().setLog((PrimesProto.PrimesLog) builder.p()).build());
          }
        }
    }, this.executor);
  }

  /**
   * context is cast to Application, so a non-Application context throws ClassCastException here.
   * The session receives the same executor that sendStats later uses.
   */
  PackageStatsCollector(Platform statsSource, Context context, AppLifecycleMonitor globalLifecycleRegistry, Executor executor,
                        com.google.android.libraries.navigation.internal.aim.a_2<Settings2> settingsProvider, RateLimiter preferences,
                        com.google.android.libraries.navigation.internal.ajn.a_2<PrimesProto.SamplingConfig> metricsProvider) {
    super();
    this.sender = statsSource.newSession(executor, settingsProvider, metricsProvider);
    this.executor = executor;
    this.application = (Application) context;
    this.settingsProvider = settingsProvider;
    this.preferences = preferences;
    this.lifecycleRegistry = globalLifecycleRegistry;
  }
}
