/*
 * Observes an optional distance unit and, on each change, sets the header carousel's unit through
 * the header's viewport helper.
 */
package com.google.android.libraries.navigation.internal.guidednav;

import com.google.android.libraries.navigation.internal.common.Optional2;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.Observer2;

/** Passes the route's distance unit on to the header when the observed value changes. */
final class RouteFetchListener implements Observer2<Optional2<DistanceDisplay.DistanceUnit>> {
    private final HeaderViewModelImpl owner;

    RouteFetchListener(HeaderViewModelImpl outer) {
      owner = outer;
    }

    @Override
    public final void onChanged(final Observable<Optional2<DistanceDisplay.DistanceUnit>> obs) {
            // Nothing happens unless the carousel, the viewport helper and the route state are all
            // non-null. The unit comes from the route state, not from the observed value.
            if (HeaderViewModelImpl.getCarousel(owner) != null 
                  && HeaderViewModelImpl.getViewportHelper(owner) != null 
                  && HeaderViewModelImpl.getRouteState(owner) != null) {
                HeaderViewModelImpl.getCarousel(owner).setUnit(HeaderViewModelImpl.getViewportHelper(owner).forUnit(HeaderViewModelImpl.getRouteState(owner).info.unit));
            }
        }

}
