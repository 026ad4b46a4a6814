package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.guidance2.RoutePreferences.CalloutConfig.Layout.Position;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

/**
 * Builder for {@link RouteCallout}.
 */

abstract class RouteCalloutBuilder {
  /**
   * Sets the style.
   */
  abstract RouteCalloutBuilder setStyle(ViewState style);

  /**
   * Sets the position.
   */
  abstract RouteCalloutBuilder setPosition(Position position);

  /**
   * Builds the route callout.
   */
  abstract RouteCallout build();
}
