/*
 * Sends client stats under the MAPS SDK type. When the respect-checkbox flag is on, the stats are
 * forwarded only after the session provider's fetch reports the session as allowed.
 */
package com.google.android.libraries.navigation.internal.camera;

import android.content.Context;

import com.google.android.libraries.navigation.internal.connectivity.ConnectivityReporter;
import com.google.android.libraries.navigation.internal.counter.EventUploader;
import com.google.android.libraries.navigation.internal.air.BugFixesModule;
import com.google.android.libraries.navigation.internal.session.SessionProvider;
import com.google.android.libraries.navigation.internal.abs.StatsProtos.ClientStats;

/**
 * Reports connectivity data for MAPS SDK.
 */
final class MapsConnectivityReporter extends ConnectivityReporter {
  public MapsConnectivityReporter(Context context, String clientVersion,
      int clientVersionInt, EventUploader eventUploader) {
    // The SDK type is fixed to MAPS, and the other values pass through unchanged.
    super(context, ClientStats.SdkType.MAPS, clientVersion, clientVersionInt, eventUploader);
  }

  @Override
  public final void report(ClientStats clientStats) {
    // With the flag on and no session provider, the stats are dropped. With a provider,
    // super.report runs inside the fetch callback, whenever that callback fires.
    if (BugFixesModule.isRespectCheckboxSettingsEnabled()) {
      SessionProvider sessionProvider = MetricsReporter.getSessionProvider();
      if (sessionProvider != null) {
      sessionProvider.fetch(result -> {
            if (result.isAllowed()) {
                super.report(clientStats);
            }
      });
      }
    } else {
      super.report(clientStats);
    }
  }
}
