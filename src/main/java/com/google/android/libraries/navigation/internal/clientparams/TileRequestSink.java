/*
 * Receives a tile request with a force flag; TileRequestSender implements it.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.requests.TileRequest;

interface TileRequestSink {
  void sendRequest(TileRequest request, boolean force);
}
