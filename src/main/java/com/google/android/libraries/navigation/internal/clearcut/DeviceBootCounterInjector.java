/*
 * A single step that calls DeviceBootCounter.init with the given arguments in the same order. It
 * is the route by which DeviceBootCounterFactory starts each counter, since init is
 * package-private.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

/**
 * Injects members into instances of {@link DeviceBootCounter}. To use it, just call {@code
 * inject()}.
 */
public final class DeviceBootCounterInjector {

  public static void inject(
      DeviceBootCounter instance,
      Application application,
      Provider2<Optional2<Object>> bootCountProvider,
      Executor executor,
      Clock2 clock) {
    // Calling this twice on one instance schedules the task twice.
    instance.init(application, bootCountProvider, executor, clock);
  }
}
