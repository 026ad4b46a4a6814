/*
 * Chooses which RequestFactory handles a request, based only on its TrafficType. Four traffic
 * types map straight to fixed handlers supplied at construction. CHIME resolves its handler from a
 * provider on each call. Every other type falls back to the HttpTransport unless the ServiceCheck
 * reports enabled, in which case the injected RequestFactory provider is used. The providers are
 * consulted on every select call, so the outcome for a given type can change between calls.
 */
package com.google.android.libraries.navigation.internal.serverrpc;

import com.google.android.libraries.navigation.internal.cache.Cache2;
import com.google.android.libraries.navigation.internal.serviceurl.ServiceCheck;
import com.google.android.libraries.navigation.internal.dispatch.Dispatcher;
import com.google.android.libraries.navigation.internal.lazy.Provider;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.proto.Message;
import com.google.android.libraries.navigation.internal.session.Session;
import com.google.android.libraries.navigation.internal.traffic.TrafficType;
import com.google.android.libraries.navigation.internal.ye.Throttle;
import com.google.android.libraries.navigation.internal.ye.UsageRequestFactory;

public class Router {

  private static final Logger2 log = Logger2.create("com/google/android/libraries/navigation/internal/kw/l");

  private boolean active = true;
  private boolean verbose = false;

  private final HttpTransport httpTransport;
  private final Provider<RequestFactory> requestFactory;
  private final Provider<ServiceCheck> stats;
  private final Dispatcher paintHandler;
  private final Provider<Object> chimeProvider;
  private final Cache2 cache;
  private final UsageRequestFactory navUsageHandler;
  private final Session httpHandler;
  private final Throttle mapsMobileHandler;

  /**
   * Checks run in a fixed order and the first match returns. trafficType must be non-null because
   * equals is called on it. The request argument plays no part in the choice.
   */
  public <Q extends Message> RequestFactory select(Q request, TrafficType trafficType) {
    if (trafficType.equals(TrafficType.PAINT)) {
      return paintHandler;
    }
    if (trafficType.equals(TrafficType.NAV_SDK_USAGE_SERVER)) {
      return navUsageHandler;
    }
    if (trafficType.equals(TrafficType.HTTP)) {
      return httpHandler;
    }
    if (trafficType.equals(TrafficType.MAPS_MOBILE_SDKS)) {
      return mapsMobileHandler;
    }
    // Any other traffic type goes through the default HTTP transport unless the service check
    // enables the injected request factory.
    RequestFactory result = httpTransport;
    // CHIME is tested before the service check, so it never depends on that check; the object from
    // chimeProvider must implement RequestFactory or this cast throws ClassCastException.
    if (trafficType.equals(TrafficType.CHIME)) {
      result = (RequestFactory) chimeProvider.get();
    } else if (stats.get().isEnabled()) {
      result = requestFactory.get();
    }
    return result;
  }

  Router(HttpTransport httpTransport,
      Provider<RequestFactory> requestFactory,
      Provider<ServiceCheck> stats,
      Dispatcher paintHandler,
      Provider<Object> chimeProvider,
      Cache2 cache,
      UsageRequestFactory navUsageHandler, Session httpHandler,
      Throttle mapsMobileHandler) {
    this.httpTransport = httpTransport;
    this.requestFactory = requestFactory;
    this.stats = stats;
    this.paintHandler = paintHandler;
    this.chimeProvider = chimeProvider;
    this.cache = cache;
    this.navUsageHandler = navUsageHandler;
    this.httpHandler = httpHandler;
    this.mapsMobileHandler = mapsMobileHandler;
  }
}
