/*
 * Holds a lazily supplied Session and an Enablement, and exposes a nested component interface
 * through which the injector hands out the instance.
 */
package com.google.android.libraries.navigation.internal.devicestate;

import com.google.android.libraries.navigation.internal.components.Component2;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.incidentreport.Session;
import com.google.android.libraries.navigation.internal.lazy.Lazy;

public final class LocationSource {

  /** Interface required for dependency injection purposes. */
  public interface LocationSourceComponent extends Component2 {
    LocationSource getLocationSource();
  }

  private final Lazy<Session> sessionProvider;
  private final Enablement eventBus;

  /**
   * Package-private, so instances are built inside this package, as LocationSourceFactory does.
   */
  LocationSource(Lazy<Session> sessionProvider, Enablement eventBus) {
    this.sessionProvider = sessionProvider;
    this.eventBus = eventBus;
  }
}
