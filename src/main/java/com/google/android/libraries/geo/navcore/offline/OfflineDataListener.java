/*
 * Receives each batch of journey route data through onJourneyBatch.
 */
package com.google.android.libraries.geo.navcore.offline;

import com.google.android.libraries.navigation.internal.vb.d;

public interface OfflineDataListener {

  void onJourneyBatch(d routeData);
}
