/*
 * Builds the callout placement filter from the PlacementState held in params, which must be set
 * before createPlacer is called.
 */
package com.google.android.libraries.navigation.internal.callout;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.callout2.CalloutUseCase;
import com.google.android.libraries.navigation.internal.callout2.Filter2;
import com.google.android.libraries.navigation.internal.linestyle.Placement;

public final class LabelPlacerFactory {
    public static final dz<Placement.Anchor> CORNERS = dz.a(Placement.Anchor.TOP_LEFT, Placement.Anchor.TOP_RIGHT, Placement.Anchor.BOTTOM_LEFT, Placement.Anchor.BOTTOM_RIGHT);
    public PlacementState params;

    public final Filter2 createPlacer() {
        PlacementState filterState = this.params;
        // Passes the projection as the route segment, the center as the anchor, the scale as the
        // radius and getMaxZoom's 26 as the square size; the final 16 is ignored by the
        // constructor.
        return new CandidateSearcher(filterState.getProjection(), filterState.getCenter(), filterState.getScale(), PlacementConfig.getMaxZoom(), 16);
    }

    public static CalloutUseCase getDefaultMode() {
        return CalloutUseCase.END_OF_RANGE;
    }
}
