/*
 * Log sink that flushes only after the session provider's fetch reports the session as allowed,
 * when the respect-checkbox flag is on. Otherwise flush passes straight to LogSink.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.common.Logger2;
import com.google.android.libraries.navigation.internal.counter.ClearcutLogger;
import com.google.android.libraries.navigation.internal.air.BugFixesModule;
import com.google.android.libraries.navigation.internal.logging.LogSink;
import com.google.android.libraries.navigation.internal.session.SessionProvider;

import java.util.concurrent.ExecutorService;

/**
 * Log sink whose flush waits for the session result when the feature flag is set.
 */
final class MonitoringLogger extends LogSink {
  public MonitoringLogger(Context context,
      Authenticator authenticator,
      ExecutorService executorService,
      ClearcutLogger clearcutLogger) {
    // All construction arguments pass to LogSink unchanged.
    super(context, authenticator, executorService, clearcutLogger);
  }

  @Override
  public final void flush() {
    if (BugFixesModule.isRespectCheckboxSettingsEnabled()) {
      SessionProvider sessionProvider = MetricsReporter.getSessionProvider();
      // If no session provider exists while the flag is on, nothing is flushed.
      if (sessionProvider != null) {
        // The flush happens inside the callback, so its timing depends on fetch and it may come
        // after this method has returned.
        sessionProvider.fetch(result -> {
              if (result.isAllowed()) {
                Logger2.isLoggable("MonitoringLogger", 4);
                super.flush();
              } else {
                Logger2.isLoggable("MonitoringLogger", 4);
              }
        });
      }
    } else {
      super.flush();
    }
  }
}
