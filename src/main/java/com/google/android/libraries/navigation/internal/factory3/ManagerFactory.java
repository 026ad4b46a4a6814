/*
 * Hands out a new TimingExecutor for each session key, taking an Authenticator, an Executor and a
 * metric-recorder provider from injected providers at each create call. Every provider given to
 * the constructor and every value passed on goes through requireNonNull. A null therefore fails at
 * once with a NullPointerException naming its argument index, rather than later inside
 * TimingExecutor.
 */
package com.google.android.libraries.navigation.internal.factory3;

import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.NavFeatures;
import com.google.android.libraries.navigation.internal.qh.Authenticator;

import java.util.concurrent.Executor;

/**
 * Creates {@link TimingExecutor}s for a session.
 */
public final class ManagerFactory implements TaskRunnerFactory {
  private final a_2<Authenticator> managerProvider;
  private final a_2<Executor> executorProvider;
  private final a_2<com.google.android.libraries.navigation.internal.aim.a_2<MetricRecorder>> statsProvider;

  @Override
  public final TaskRunner create(NavFeatures.SessionProvider sessionKey) {
    return createTimingExecutor(sessionKey);
  }

  private final TimingExecutor createTimingExecutor(NavFeatures.SessionProvider sessionKey) {
    return new TimingExecutor(
        requireNonNull(managerProvider.a(), 1),
        requireNonNull(executorProvider.a(), 2),
        requireNonNull(statsProvider.a(), 3),
        requireNonNull(sessionKey, 4));
  }

  /**
   * The index is 1-based and follows the TimingExecutor parameter order; for example, a null
   * executor reports "Argument index: 2", and a null sessionKey reports 4.
   */
  private static <T> T requireNonNull(T t, int index) {
    if (t == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return t;
  }

  public ManagerFactory(a_2<Authenticator> managerProvider,
      a_2<Executor> executorProvider,
      a_2<com.google.android.libraries.navigation.internal.aim.a_2<MetricRecorder>> statsProvider) {
    this.managerProvider = requireNonNull(managerProvider, 1);
    this.executorProvider = requireNonNull(executorProvider, 2);
    this.statsProvider = requireNonNull(statsProvider, 3);
  }
}
