/*
 * Receives route updates and keeps one RouteStatus builder current with a status code, a status
 * message and the step state of the trip being guided. onUpdateBegin should come before onUpdate,
 * because it pushes the display unit into the shared formatter that step state uses for its
 * distances. Each onUpdate first derives the status from the RouteResult. It then either refreshes
 * the existing step state, when the route object is unchanged, or builds a new one through the
 * StepStateFactory. Each of these steps runs inside a trace section that is closed on both normal
 * and failing exit.
 */
package com.google.android.libraries.navigation.internal.guidance4;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.up.RouteUpdateCallback;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.ut.RouteStatus;
import com.google.android.libraries.navigation.internal.navstate.GuidanceState;
import com.google.android.libraries.navigation.internal.ur.StepInstructionProvider;
import com.google.android.libraries.navigation.internal.ur.StepStateFactory;
import com.google.android.libraries.navigation.internal.ur.StepStateProvider;
import com.google.android.libraries.navigation.internal.uq.SpeechStringIds;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

public final class GuidanceInstructionController implements RouteUpdateCallback {
    /**
     * Step state for the route held in currentRoute; null until the factory first returns one.
     */
    private StepStateProvider guidingTrip;
    private RouteSegment2 currentRoute;
    /**
     * Shared by all updates; each setter call overwrites the earlier value for that field.
     */
    private final RouteStatus.RouteStatusBuilder stateFactory = RouteStatus.builder();
    private final StepStateFactory guidanceFactory;
    private final StepInstructionProvider formatter;
    private final Context context;

    private final void guideNewTrip(GuidanceState state) {
        TraceSection beginSection = Tracing.beginSection("GuidanceInstructionControllerImpl.guideNewTrip");
        try {
            // The factory receives the formatter, so new step state formats distances in the unit
            // most recently set by onUpdateBegin.
            this.guidingTrip = this.guidanceFactory.createStepState(state, this.formatter);
            // The route is recorded even when the factory returns null; the next update then finds
            // guidingTrip null and tries to build again.
            this.currentRoute = state.route;
            StepStateProvider stepStateProvider = this.guidingTrip;
            // When the factory returns null, the builder keeps its earlier step state.
            if (stepStateProvider != null) {
                this.stateFactory.setStepState(stepStateProvider.getStepStateValue());
            }
        } catch (Throwable t) {
            if (beginSection != null) {
                try {
                    beginSection.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(t, closeError);
                }
            }
            throw t;
        }
        // On normal exit the section is closed here, and an error from close propagates to the
        // caller.
        if (beginSection != null) {
            beginSection.close();
        }
    }

    /**
     * Conditions are checked in priority order and the first match wins: rerouting, then
     * disconnected (reported as rerouting while reconnecting, otherwise as connection lost), then
     * off route, then lost location unless it is ignored, then on route, and last location
     * unavailable.
     */
    private final void setGuidedNavState(RouteResult routeResult) {
        TraceSection beginSection = Tracing.beginSection("GuidanceInstructionControllerImpl.setGuidedNavState");
        try {
            if (routeResult.rerouting) {
                this.stateFactory.setState(RouteStatus.StatusCode.REROUTING).setStatusMessage(this.context.getString(SpeechStringIds.REROUTING));
            } else if (routeResult.isDisconnected()) {
                if (routeResult.isReconnecting()) {
                    this.stateFactory.setState(RouteStatus.StatusCode.REROUTING).setStatusMessage(this.context.getString(SpeechStringIds.REROUTING));
                } else {
                    this.stateFactory.setState(RouteStatus.StatusCode.CONNECTION_LOST).setStatusMessage(this.context.getString(SpeechStringIds.CONNECTION_LOST));
                }
            } else if (routeResult.isOffRoute()) {
                this.stateFactory.setState(RouteStatus.StatusCode.OFF_ROUTE).setStatusMessage(this.context.getString(SpeechStringIds.OFF_ROUTE));
            } else if (!routeResult.ignoreLocationLoss && routeResult.stateSource.current().route.locationLost) {
                this.stateFactory.setState(RouteStatus.StatusCode.LOCATION_UNAVAILABLE).setStatusMessage(this.context.getString(SpeechStringIds.LOCATION_NOT_AVAILABLE));
            } else if (routeResult.suppressMissingLocation || routeResult.stateSource.current().location != null || routeResult.allowMissingLocation) {
                this.stateFactory.setState(RouteStatus.StatusCode.ON_ROUTE).setStatusMessage("");
            } else {
                this.stateFactory.setState(RouteStatus.StatusCode.LOCATION_UNAVAILABLE).setStatusMessage(this.context.getString(SpeechStringIds.LOCATION_NOT_AVAILABLE));
            }
        } catch (Throwable t) {
            if (beginSection != null) {
                try {
                    beginSection.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(t, closeError);
                }
            }
            throw t;
        }
        if (beginSection != null) {
            beginSection.close();
        }
    }

    public GuidanceInstructionController(StepStateFactory stepStateFactory, Context context) {
        this.guidanceFactory = stepStateFactory;
        // Each controller owns its own formatter, built from the same Context it uses for status
        // strings.
        this.formatter = new DistanceTextFormatter(context);
        this.context = context;
    }

    @Override // com.google.android.libraries.navigation.internal.up.RouteUpdateCallback
    public final void onUpdateBegin(DistanceDisplay.DistanceUnit distanceUnit) {
        // Only stores the unit; nothing is formatted until the next onUpdate.
        StepInstructionProvider stepInstructionProvider = this.formatter;
        if (stepInstructionProvider == null) {
            return;
        }
        stepInstructionProvider.onInstructionUpdate(distanceUnit);
    }

    @Override // com.google.android.libraries.navigation.internal.up.RouteUpdateCallback
    public final void onUpdate(RouteResult routeResult) {
        TraceSection beginSection = Tracing.beginSection("GuidanceInstructionControllerImpl.updateGuidedNavState");
        try {
            GuidanceState state = routeResult.stateSource.current();
            // The status is set before the step state, so both come from the same RouteResult.
            setGuidedNavState(routeResult);
            // Routes are compared by reference, so a new route object with equal contents still
            // starts a new trip.
            if (this.guidingTrip != null && state.route == this.currentRoute) {
                Preconditions.checkNotNull(this.guidingTrip, "Must be guiding a trip to update NavGuidanceState.");
                this.guidingTrip.setStepStateValue(state);
                this.stateFactory.setStepState(this.guidingTrip.getStepStateValue());
            } else {
                guideNewTrip(state);
            }
        } catch (Throwable t) {
            if (beginSection != null) {
                try {
                    beginSection.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(t, closeError);
                }
            }
            throw t;
        }
        if (beginSection != null) {
            beginSection.close();
        }
    }
}
