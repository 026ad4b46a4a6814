/*
 * Builds a CapabilityManager for dependency injection from three providers stored at creation.
 * Each call to a() calls a() on the application, config and event-bus providers and constructs a
 * fresh manager. That manager's constructor subscribes a new listener on the event bus, so
 * repeated calls give distinct managers, each registered separately.
 */
package com.google.android.libraries.navigation.internal.capabilities;

import android.app.Application;

import com.google.android.libraries.navigation.internal.ain.Factory;
import com.google.android.libraries.navigation.internal.provider.Provider;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;

public final class CapabilityManagerFactory implements Factory {
  private final Provider<Application> applicationProvider;
  private final Provider<ConfigSource> configProvider;
  private final Provider<EventBus> managerProvider;

  /**
   * This is the only way to obtain a factory, since the constructor is private; the providers are
   * stored as given.
   */
  public static CapabilityManagerFactory create(
      Provider<Application> applicationProvider,
      Provider<ConfigSource> configProvider,
      Provider<EventBus> managerProvider) {
    return new CapabilityManagerFactory(applicationProvider, configProvider, managerProvider);
  }

  private final CapabilityManager provideManager() {
    return createManager(applicationProvider.a(), configProvider.a(), managerProvider.a());
  }

  private static CapabilityManager createManager(
      Application application, ConfigSource config, EventBus eventBus) {
    return new CapabilityManager(application, config, eventBus);
  }

  @Override
  public final Object a() {
    return provideManager();
  }

  private CapabilityManagerFactory(
      Provider<Application> applicationProvider,
      Provider<ConfigSource> configProvider,
      Provider<EventBus> managerProvider) {
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.managerProvider = managerProvider;
  }
}
