/*
 * Defines the builder for CalloutManagerParameters. Subclasses implement the setters and
 * buildInternal, and the final build() runs one check on the result before returning it.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.linestyle.Placement;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;

public abstract class CalloutManagerParametersBuilderBase {

  public abstract CalloutManagerParametersBuilderBase setKey(InteractiveOverlay callout);

  public abstract CalloutManagerParametersBuilderBase setUseCase(CalloutUseCase useCase);

  public abstract CalloutManagerParametersBuilderBase setPositioner(Filter2 positioner);

  public abstract CalloutManagerParametersBuilderBase setPriority(int priority);

  public abstract CalloutManagerParametersBuilderBase setSupportedAnchors(
      dz<Placement.Anchor> supportedAnchors);

  abstract CalloutManagerParameters buildInternal();


  /**
   * The check lives only in build(), and buildInternal() skips it. Each result's supported-anchor
   * set goes through av.b with the result of an emptiness test; an empty set would leave
   * CalloutPlacer.tryPlace no anchor to score.
   */
  public final CalloutManagerParameters build() {
    CalloutManagerParameters result = buildInternal();

    dz<Placement.Anchor> supportedAnchors = result.getSupportedAnchors();
    av.b(!supportedAnchors.isEmpty());

    return result;
  }
}
