/*
 * Builds the trip view for a route with one StepTrackerProvider per route overlay, all created in
 * the constructor. setStepStateValue pushes each new nav state to every provider in overlay order.
 * getStepStateValue collects every provider's current tracker into the trip's paths. The
 * TripBuilder is shared: the trip id is set once, and the paths are replaced on every read.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableListBuilder;
import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.ur.StepTrackerFactory;
import com.google.android.libraries.navigation.internal.ur.StepTrackerProvider;
import com.google.android.libraries.navigation.internal.guidanceapi.TripStateProvider;
import com.google.android.libraries.navigation.internal.ut.Trip2;
import com.google.android.libraries.navigation.internal.ut.TripBuilder;
import com.google.android.libraries.navigation.internal.navstate.GuidedNavState;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

final class TripController implements TripStateProvider {
  /**
   * Listed in overlay index order, so path i in the trip matches overlay i.
   */
  private ImmutableList<StepTrackerProvider> listeners = ImmutableList.of();
  private final TripBuilder tripBuilder = Trip2.builder();

  @Override
  public Trip2 getStepStateValue() {
    try (TraceSection section = Tracing.beginSection("TripControllerImpl.getTrip")) {
      // Rebuilt on each read, so the paths reflect the trackers at the time of the call.
      ImmutableListBuilder pathBuilder = ImmutableList.builder();
      for (StepTrackerProvider stepTrackerProvider : listeners) {
        try (TraceSection subSection = Tracing.beginSection("TripControllerImpl.getTrip-path")) {
          pathBuilder.add(stepTrackerProvider.getTracker());
        }
      }
      return tripBuilder.setPaths(pathBuilder.build()).build();
    }
  }

  TripController(GuidedNavState guidedNavState, StepTrackerFactory stepTrackerFactory) {
    try (TraceSection section = Tracing.beginSection("TripControllerImpl.ctor")) {
      RouteSegment2 route = guidedNavState.route;
      tripBuilder.setTripId(route.tripId);
      ImmutableListBuilder<StepTrackerProvider> listenersBuilder = ImmutableList.builder();
      RouteOverlay[] overlays = route.getOverlays();
      // Both branches add at least one provider. A route with no overlays still gets a single
      // provider for index 0, so the trip always has a path.
      if (overlays.length > 0) {
        for (int i = 0; i < overlays.length; ++i) {
          // Each provider is constructed inside its own trace section, which makes per-step setup
          // cost visible.
          try (TraceSection subSection = Tracing.beginSection("TripControllerImpl.ctor-loop")) {
            listenersBuilder.add(new StepTrackerProviderImpl(guidedNavState, stepTrackerFactory, i));
          }
        }
      } else {
        try (TraceSection subSection = Tracing.beginSection("TripControllerImpl.ctor-loop")) {
          listenersBuilder.add(new StepTrackerProviderImpl(guidedNavState, stepTrackerFactory, 0));
        }
      }
      this.listeners = listenersBuilder.build();
    }
  }

  @Override
  public void setStepStateValue(GuidedNavState guidedNavState) {
    try (TraceSection section =
             Tracing.beginSection("TripControllerImpl.updateNavGuidanceState")) {
      for (StepTrackerProvider stepTrackerProvider : listeners) {
        // Updates run in overlay order, one provider at a time, on the same nav state.
        stepTrackerProvider.setTrackerLocation(guidedNavState);
      }
    }
  }
}
