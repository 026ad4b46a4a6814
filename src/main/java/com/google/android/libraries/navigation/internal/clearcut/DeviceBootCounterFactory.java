/*
 * Builds a DeviceBootCounter and starts it. get creates an instance and hands it to
 * DeviceBootCounterInjector, along with the application, executor and startup clock resolved from
 * their providers. The boot count provider is passed unresolved. The injector then schedules the
 * counter's startup task.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.factory.Factory;
import com.google.android.libraries.navigation.internal.startup.Clock2;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.Executor;

/** Factory for {@link DeviceBootCounter}. */
public final class DeviceBootCounterFactory implements Factory {

  private final Provider2<Application> application;
  private final Provider2<Optional2<Object>> bootCountProvider;
  private final Provider2<Executor> executor;
  private final Provider2<Clock2> startupProvider;

  public static DeviceBootCounterFactory create(
      Provider2<Application> application,
      Provider2<Optional2<Object>> bootCountProvider,
      Provider2<Executor> executor,
      Provider2<Clock2> startupProvider) {
    return new DeviceBootCounterFactory(
        application, bootCountProvider, executor, startupProvider);
  }

  /**
   * Every call makes a new counter that schedules its own task, so two calls give two counters
   * with separate futures.
   */
  @Override
  public final Object get() {
    return buildBootCounter();
  }

  /**
   * The instance comes from the package-private constructor and has to be injected before it is
   * returned; without that, init is never called and the counter's future is never completed.
   */
  private DeviceBootCounter buildBootCounter() {
    DeviceBootCounter instance = new DeviceBootCounter();
    DeviceBootCounterInjector.inject(
        instance,
        application.get(),
        bootCountProvider,
        executor.get(),
        startupProvider.get());
    return instance;
  }

  private DeviceBootCounterFactory(
      Provider2<Application> application,
      Provider2<Optional2<Object>> bootCountProvider,
      Provider2<Executor> executor,
      Provider2<Clock2> startupProvider) {
    this.application = application;
    this.bootCountProvider = bootCountProvider;
    this.executor = executor;
    this.startupProvider = startupProvider;
  }
}
