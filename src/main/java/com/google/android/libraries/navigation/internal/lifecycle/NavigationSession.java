package com.google.android.libraries.navigation.internal.lifecycle;

import com.google.android.libraries.navigation.internal.vb.NavigationMode;
import com.google.android.libraries.navigation.internal.service.NavigationServiceParams;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

/**
 * A data class containing information about a Navigation session.
 */
public final class NavigationSession {

  /** The navigation mode (guided vs free). */
  public final NavigationMode mode;

  /** Route mode. */
  public final TravelMode route;

  /** The params of the navigation session. */
  public final NavigationServiceParams params;

  /**
   * Stores the references as given. There is no null check, and mode is not checked against
   * params.mode.
   */
  public NavigationSession(
      NavigationMode mode, TravelMode route, NavigationServiceParams params) {
    this.mode = mode;
    this.route = route;
    this.params = params;
  }
}
