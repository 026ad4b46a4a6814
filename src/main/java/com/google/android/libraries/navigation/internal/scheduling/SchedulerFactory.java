/*
 * Injection factory that wraps a scheduled executor service in a ScheduledExecutorWrapper. Each
 * call to a() calls a() on the stored provider and hands the service to
 * SchedulerModule.createScheduler. It then passes the resulting wrapper through i.b before
 * returning it.
 */
package com.google.android.libraries.navigation.internal.scheduling;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.concurrent.ScheduledExecutorWrapper;

import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements Factory {
  private final Provider<ScheduledExecutorService> executorProvider;

  public static SchedulerFactory create(
      Provider<ScheduledExecutorService> executorProvider) {
    return new SchedulerFactory(executorProvider);
  }

  private final ScheduledExecutorWrapper provideScheduler() {
    return schedulerOf(executorProvider.a());
  }

  private static ScheduledExecutorWrapper schedulerOf(ScheduledExecutorService executor) {
    return i.b(SchedulerModule.createScheduler(executor));
  }

  @Override
  public final Object a() {
    return provideScheduler();
  }

  /**
   * Instances come only from create, which stores the provider without calling it.
   */
  private SchedulerFactory(Provider<ScheduledExecutorService> executorProvider) {
    this.executorProvider = executorProvider;
  }
}
