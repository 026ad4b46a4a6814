/*
 * Injection factory that builds a CrashSettingsLoader from five providers and registers its
 * listener before handing it out. On each get, four providers are resolved to values.
 * IncidentSettings is wrapped with Providers.lazy, so the loader resolves it only when it first
 * needs it.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.config.SupplierProvider;
import com.google.android.libraries.navigation.internal.incidentreport.IncidentSettings;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.Providers;
import com.google.android.libraries.navigation.internal.lazy.Lazy;
import com.google.android.libraries.navigation.internal.scheduler.Scheduler;
import com.google.android.libraries.navigation.internal.provider.Provider2;
import com.google.android.libraries.navigation.internal.routestore.RouteStore;

/**
 * A factory for generating {@link CrashSettingsLoader}.
 */
public final class ControllerFactory implements Factory {
  private final Provider2<Application> applicationProvider;
  private final Provider2<SupplierProvider> settingsProvider;
  private final Provider2<RouteStore> storeProvider;
  private final Provider2<Scheduler> configProvider;
  private final Provider2<IncidentSettings> incidentSettingsProvider;

  /**
   * Builds a new loader on every call; no instance is cached in this factory.
   */
  private final CrashSettingsLoader createController() {
    CrashSettingsLoader controller =
        newController(
            applicationProvider.get(),
            settingsProvider.get(),
            storeProvider.get(),
            configProvider.get(),
            Providers.lazy(incidentSettingsProvider));
    // Registration happens before the return, so no caller receives a loader whose listener is not
    // yet registered.
    controller.registerListener();
    return controller;
  }

  /**
   * Static pass-through whose parameter order must match the CrashSettingsLoader constructor.
   */
  private static CrashSettingsLoader newController(
      Application application,
      SupplierProvider settingsProvider,
      RouteStore store,
      Scheduler config,
      Lazy<IncidentSettings> settings) {
    return new CrashSettingsLoader(application, settingsProvider, store, config, settings);
  }

  /**
   * The last parameter, settingsProvider2, is the IncidentSettings provider, and it is stored as
   * incidentSettingsProvider.
   */
  public static ControllerFactory create(
      Provider2<Application> applicationProvider,
      Provider2<SupplierProvider> settingsProvider,
      Provider2<RouteStore> storeProvider,
      Provider2<Scheduler> configProvider,
      Provider2<IncidentSettings> settingsProvider2) {
    return new ControllerFactory(
        applicationProvider, settingsProvider, storeProvider, configProvider, settingsProvider2);
  }

  /**
   * Delegates to createController, so each injection request yields a freshly registered loader.
   */
  @Override
  public final Object get() {
    return createController();
  }

  private ControllerFactory(
      Provider2<Application> applicationProvider,
      Provider2<SupplierProvider> settingsProvider,
      Provider2<RouteStore> storeProvider,
      Provider2<Scheduler> configProvider,
      Provider2<IncidentSettings> incidentSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.settingsProvider = settingsProvider;
    this.storeProvider = storeProvider;
    this.configProvider = configProvider;
    this.incidentSettingsProvider = incidentSettingsProvider;
  }
}
