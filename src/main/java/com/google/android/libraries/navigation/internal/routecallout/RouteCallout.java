package com.google.android.libraries.navigation.internal.routecallout;

import com.google.android.libraries.navigation.internal.guidance2.RoutePreferences.CalloutConfig.Layout.Position;
import com.google.android.libraries.navigation.internal.overlay4.ViewState;

/**
 * Style and position of an element shown in a route callout.
 */

public abstract class RouteCallout {
  /**
   * Gets the style.
   */
  abstract ViewState getStyle();

  /**
   * Gets the position.
   */
  abstract Position getPosition();
}
