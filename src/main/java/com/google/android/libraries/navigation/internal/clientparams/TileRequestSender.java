/*
 * Publishes a tile request on an event bus and records it in a ValueHolder. sendRequest posts a
 * RequestDetailsEvent built from the request's primary and secondary details, then a RequestEvent.
 * It then stores the request in requestCache, and last posts a ForceEvent carrying the force flag.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.requests.ForceEvent;
import com.google.android.libraries.navigation.internal.requests.RequestDetailsEvent;
import com.google.android.libraries.navigation.internal.requests.RequestEvent;
import com.google.android.libraries.navigation.internal.requests.TileRequest;

final class TileRequestSender implements TileRequestSink {
  private static final Logger2 logger = Logger2.forClass("com/google/android/libraries/navigation/internal/kd/f");
  private final EventBus eventSink;
  private final ValueHolder requestCache;

  TileRequestSender(EventBus eventSink, ValueHolder requestCache) {
    this.eventSink = eventSink;
    this.requestCache = requestCache;
  }

  /**
   * requestCache already holds this request when the ForceEvent is posted.
   */
  @Override
  public final void sendRequest(TileRequest request, boolean force) {
    RequestEvent responseEvent = new RequestEvent(request);
    eventSink.post(new RequestDetailsEvent(request.primaryDetail(), request.secondaryDetail()));
    eventSink.post(responseEvent);
    requestCache.setValue(request);
    eventSink.post(new ForceEvent(force));
  }
}
