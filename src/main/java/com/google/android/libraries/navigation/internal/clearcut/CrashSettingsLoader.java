/*
 * Keeps the logging location message taken from the latest configuration update. updateSettings()
 * registers a listener on the flags client's provider that runs on DirectExecutor, so each update
 * is handled on the thread that delivers it.
 */
package com.google.android.libraries.navigation.internal.clearcut;

import android.app.Application;

import com.google.android.libraries.navigation.internal.camera3.LoggingConfig;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.abu.routing.EmptyRequest2;

public final class CrashSettingsLoader {
  /**
   * Registers the listener again on every call.
   */
  final void updateSettings() {
    flagsClient
        .getProvider()
        .addListener(
            config -> {
              updateSettings(config.getValue());
            },
            DirectExecutor.INSTANCE);
  }

  /**
   * A null config is ignored and the previous value kept; a config without a location stores the
   * default instance instead of null.
   */
  private final void updateSettings(ConfigSource flags) {
    if (flags != null) {
      LoggingConfig loggingConfig = flags.getLogging();
      this.settings = loggingConfig.location == null
          ? EmptyRequest2.DEFAULT_INSTANCE
          : loggingConfig.location;
    }
  }

  private final com.google.android.libraries.navigation.internal.routestore.RouteStore lifecycle;
  private final com.google.android.libraries.navigation.internal.util.ProcessInfo directoryProvider;

  CrashSettingsLoader(
      Application application,
      com.google.android.libraries.navigation.internal.config.SupplierProvider flagsClient,
      com.google.android.libraries.navigation.internal.routestore.RouteStore lifecycle,
      com.google.android.libraries.navigation.internal.util.ProcessInfo directoryProvider,
      com.google.android.libraries.navigation.internal.lazy.Provider2<com.google.android.libraries.navigation.internal.incidentreport.IncidentReportSettings> _flagsSupplier_do_not_use) {
    this.application = application;
    this.flagsClient = flagsClient;
    this.lifecycle = lifecycle;
    this.directoryProvider = directoryProvider;
  }

  private EmptyRequest2 settings;
  private final com.google.android.libraries.navigation.internal.config.SupplierProvider flagsClient;
  private final Application application;
}
