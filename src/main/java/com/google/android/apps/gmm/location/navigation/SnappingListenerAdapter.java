/*
 * Forwards navigation callbacks to the snapping tracker's native tracer, stamping each with the
 * tracker's clock. SnappingTracker attaches one instance to its location source and route source
 * in start and removes it in stop. Every callback is skipped while the tracer is null.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.uo.RerouteListener;
import com.google.android.libraries.navigation.internal.uo.RerouteReason;
import com.google.android.libraries.navigation.internal.guidance.RouteState;
import com.google.android.libraries.navigation.internal.uo.StepChangeListener;
import com.google.android.libraries.navigation.internal.positions.Position;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class SnappingListenerAdapter implements NavUiStateProvider.GuidanceModeListener, RerouteListener, StepChangeListener {

    private final SnappingTracker tracker;

    SnappingListenerAdapter(SnappingTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onModeChanged(NavUiStateProvider.GuidanceMode oldMode, NavUiStateProvider.GuidanceMode newMode) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        // Guidance counts as active for every mode other than OFF.
        if (this.tracker.tracer != null)
            this.tracker.tracer.setGuidanceActive(!newMode.equals(NavUiStateProvider.GuidanceMode.OFF), this.tracker.clock.now());
    }

    @Override
    public final void onOffRouteChanged(RerouteReason reason) {
        ThreadType.LOCATION_DISPATCHER.checkOnThread(true);
        // Only the OFF_ROUTE reason marks the trace as off route; any other reason passes false.
        if (this.tracker.tracer != null)
            this.tracker.tracer.setOffRoute(reason == RerouteReason.OFF_ROUTE, this.tracker.clock.now());
    }

    @Override
    public final void onPositionUpdate(Position position, RouteState routeState, boolean isStraight) {
        // Only updates flagged isStraight record a step change, using the id of the position's
        // current state.
        if (!isStraight)
            return;
        if (this.tracker.tracer != null)
            this.tracker.tracer.addStepChange(position.state.current().id, this.tracker.clock.now());
    }
}
