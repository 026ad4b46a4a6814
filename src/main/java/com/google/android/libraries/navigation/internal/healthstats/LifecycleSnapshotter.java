/*
 * Captures a health snapshot whenever the app crosses between foreground and background, stores it
 * as the new persisted state, and records a log built from the previous and new states. Callbacks
 * from AppLifecycleRegistry, registered in onInitialize, drive onEnterForeground and
 * onEnterBackground. These flip backgroundFlag and hand persistSnapshot work to the chosen
 * executor. There, persistSnapshotInternal reads the prior state, captures and writes the new one
 * under the stateStore lock, and passes the log to the MetricRecorder.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ace.ap;
import com.google.android.libraries.navigation.internal.ace.ax;
import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.bf;
import com.google.android.libraries.navigation.internal.ace.p;
import com.google.android.libraries.navigation.internal.clientmetrics.HealthProto;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.directboot.DirectBootUtils;
import com.google.android.libraries.navigation.internal.factories2.FutureUtils;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.lifecycle.AppLifecycleListener;
import com.google.android.libraries.navigation.internal.lifecycle.AppLifecycleRegistry;
import com.google.android.libraries.navigation.internal.metrics.MetricEntry;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.MetricService;
import com.google.android.libraries.navigation.internal.metrics.Platform;
import com.google.android.libraries.navigation.internal.threads.ThreadChecks;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Persists snapshots when the app moves between foreground and background.
 */
final class LifecycleSnapshotter extends SnapshotService implements AppLifecycleListener.OnActivityCreated, AppLifecycleListener.OnActivityResumed, AppLifecycleListener.OnAppToBackground, MetricService {
  private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c
      .a("com/google/android/libraries/navigation/internal/ym/l");
  private final SnapshotHelper helper;
  private final Executor executor;
  private final Context context;
  private final AppLifecycleRegistry registry;
  private final MetricRecorder snapshotStore;

  private final StateStore stateStore;

  /**
   * Set to true by onEnterForeground and reset to false by onEnterBackground, so it is true while
   * the app counts as in the foreground; getAndSet makes repeated resumes yield a single
   * foreground snapshot.
   */
  private final AtomicBoolean backgroundFlag = new AtomicBoolean();
  /**
   * Becomes true on the first onActivityCreated, so only that first creation forces a foreground
   * transition.
   */
  private final AtomicBoolean startedFlag = new AtomicBoolean(false);

  private SnapshotHelper.Handle createSnapshotHandle(HealthProto.Snapshot.Transition afterTransition, Tag tag) {
    return helper.createHandle(afterTransition, Tag.toNullableString(tag));
  }

  private bb<Void> persistSnapshot(HealthProto.Snapshot.Transition location, Tag tag) {
    // The recorder's shouldRecord check runs inside the lambda on the executor, not on the calling
    // thread; when it declines, ax.a is returned and no state is read or written.
    return ap.a(
        (p<Void>)
            () ->
                (this.snapshotStore.shouldRecord((String) null))
                    ? persistSnapshotInternal(location, null)
                    : (bb<Void>) ax.a,
        this.executor);
  }

  /**
   * Stores the new snapshot state and records a log built from the prior and the new state.
   */
  private bb<Void> persistSnapshotInternal(final HealthProto.Snapshot.Transition transition, final Tag method) throws IOException {
    ThreadChecks.ensureBackgroundThread();

    SnapshotState priorState;
    // The prior state is read before the new one is written; in the reverse order the log would
    // compare the new state with itself.
    synchronized (stateStore) {
      priorState = stateStore.read();
    }

    SnapshotHelper.Handle completingHandle = createSnapshotHandle(transition, null);
    final SnapshotState activeState = completingHandle.capture();
    boolean didSet;
    synchronized (stateStore) {
      didSet = stateStore.write(activeState);
    }
    // On a failed write this listener is removed from the registry so later transitions are not
    // snapshotted, the store is cleared, and an IOException is thrown.
    if (!didSet) {
      registry.unregister(this);

      synchronized (stateStore) {
        stateStore.clear();
      }
      throw new IOException("Failure storing persistent snapshot and helper data");
    }

    // Use the prior state and the current state to create logs.
    PrimesProto.PrimesLog logs = helper.createLog(priorState, activeState);
    // A null log means nothing is recorded, yet the new state is already written and becomes the
    // prior state for the next transition.
    if (logs == null) {
      return (bb<Void>) ax.a;
    }

    MetricEntry entry =
        MetricEntry.newBuilder()
            .setEventName(activeState.eventName)
            .setUnsampled(true)
            .setLog(logs)
            .setExtension(activeState.extension)
            .build();
    return snapshotStore.record(entry);
  }

  final bb<Void> onEnterBackground() {
    // Before the device is unlocked no snapshot is taken and backgroundFlag is left unchanged.
    if (!DirectBootUtils.isUnlocked(context)) {
      return (bb<Void>) ax.a;
    }
    try {
      av.b(backgroundFlag.getAndSet(false));
    } catch (Exception e) {
      return ap.a(e);
    }

    return persistSnapshot(
        HealthProto.Snapshot.Transition.FOREGROUND_TO_BACKGROUND, null);
  }

  final bb<Void> onEnterForeground() {
    if (!DirectBootUtils.isUnlocked(context)) {
      return (bb<Void>) ax.a;
    }
    // getAndSet returns the old value: false for the first resume after a background transition,
    // which persists a snapshot; true for any later resume, which returns ap.a() with none.
    boolean otherForegroundActivityExists = backgroundFlag.getAndSet(true);
    if (otherForegroundActivityExists) {
      return ap.a();
    }

    return persistSnapshot(
        HealthProto.Snapshot.Transition.BACKGROUND_TO_FOREGROUND, null);
  }

  LifecycleSnapshotter(
      Platform health,
      Context context,
      AppLifecycleRegistry appLifecycle,
      bf foregroundExecutor,
      com.google.android.libraries.navigation.internal.aim.a_2<PersistPolicy> persistPolicy,
      StateStore stateStore,
      SnapshotHelper snapshotHelper,
      com.google.android.libraries.navigation.internal.ajn.a_2<PrimesProto.SamplingConfig> lifecycleSamplingConfigProvider,
      Executor executor) {
    new ConcurrentHashMap<>();

    this.snapshotStore =
        health.createRecorder(executor, persistPolicy, lifecycleSamplingConfigProvider);

    this.context = context;
    this.registry = appLifecycle;
    // Below API 31 work runs on the plain executor that is also given to the recorder; from API 31
    // on it runs on the bf executor passed as foregroundExecutor.
    this.executor = isLegacyAndroid() ? executor : foregroundExecutor;
    this.stateStore = stateStore;
    this.helper = snapshotHelper;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Only the first activity creation calls onActivityResumed, which then enters the foreground
    // unless backgroundFlag is already true.
    boolean customizedControl = startedFlag.getAndSet(true);
    if (!customizedControl) {
      onActivityResumed(null);
    }
  }

  @Override
  public final void onAppToBackground(Activity activity) {
    FutureUtils.ignoreResult(onEnterBackground());
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    if (!backgroundFlag.get()) {
      FutureUtils.ignoreResult(onEnterForeground());
    }
  }

  @Override
  public final void onInitialize() {
    // Until this registration, no lifecycle callback reaches the snapshotter.
    registry.register(this);
  }

  private static boolean isLegacyAndroid() {
    return Build.VERSION.SDK_INT < 31;
  }
}
