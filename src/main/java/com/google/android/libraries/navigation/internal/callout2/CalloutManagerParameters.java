/*
 * Describes one callout request for CalloutManager.add: the overlay used as key, its positioner,
 * use case, priority, supported anchors and calloutLogger.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

public abstract class CalloutManagerParameters {

  public abstract InteractiveOverlay getKey();

  public abstract CalloutUseCase getUseCase();

  public abstract Filter2 getPositioner();

  public abstract int getPriority();

  public abstract dz<Placement.Anchor> getSupportedAnchors();

  public abstract CalloutRenderer getCalloutLogger();

  /**
   * Priority starts at 0, so a caller that never sets it gets 0.
   */
  public static CalloutManagerParametersBuilderBase builder() {
    return new CalloutManagerParametersBuilder()
        .setPriority(0);
  }
}
