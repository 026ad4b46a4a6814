/*
 * Wraps a RouteAlert in a TrafficIncidentAlert. When the task runs at high priority, it sends a
 * traffic RPC that selects the incident by its time, with callbacks delivered on the UI thread.
 * applyResponse handles all outcomes. An empty result marks the alert shown and stopped. A
 * non-empty result replaces the incident with the first one returned, marked not stale, and stops.
 * A failure or missing result marks the alert started. Each outcome posts a RouteEvent through
 * GuidanceState.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import com.google.android.libraries.navigation.internal.alerts.TrafficIncidentAlert;
import com.google.android.libraries.navigation.internal.camera3.IncidentReport;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.wt.RouteAlert;
import com.google.android.libraries.navigation.internal.network.RequestStatus;
import com.google.android.libraries.navigation.internal.rpc.RpcError;
import com.google.android.libraries.navigation.internal.rpc3.RpcListener;
import com.google.android.libraries.navigation.internal.rpc3.RpcRequest;
import com.google.android.libraries.navigation.internal.service.ClockScheduler;
import com.google.android.libraries.navigation.internal.threading.ThreadType;
import com.google.android.libraries.navigation.internal.trafficrpc.TrafficRpc;

/** Guidance state for a traffic incident that requests the incident's current details. */
public final class RouteAlertState extends GuidanceState<TrafficIncidentAlert>
    implements RpcListener {
  private final TrafficIncidentAlert state;
  private final TrafficRpc sender;

  @Override
  protected final TrafficIncidentAlert getState() {
    return state;
  }

  public RouteAlertState(
      EventBus eventBus,
      TrafficRpc sender,
      ClockScheduler clock,
      GuidanceManager tracker,
      RouteAlert incident) {
    super(tracker, eventBus);
    this.sender = sender;
    // A null clock counts as not tracked, so the flag is true only when a clock exists and reports
    // the incident as tracked.
    this.state = new TrafficIncidentAlert(incident, clock != null && clock.isTracked(incident));
  }

  @Override
  protected final void prepare() {
    IncidentReport.IncidentSelection.Builder query =
        ((IncidentReport.IncidentSelection.Builder)
                IncidentReport.IncidentSelection.DEFAULT_INSTANCE.q())
            .addValue(state.incident.getTimeMs());
    if (!query.b_4.B()) {
      query.r();
    }

    IncidentReport.IncidentSelection instance = (IncidentReport.IncidentSelection) query.b_4;
    instance.bitField0 |= 1;
    instance.enabled = true;

    IncidentReport.IncidentSelection selection = (IncidentReport.IncidentSelection) query.p();
    // This object is the listener, so onResponse or onFailure comes back to it on the UI thread.
    sender.send(selection, this, ThreadType.UI_THREAD);
  }

  @Override
  public final void onFailure(RpcRequest request, RpcError error) {
    // A failure always goes to the markStarted branch because the result is null.
    applyResponse(null, error.errorCode);
  }

  private final void applyResponse(
      IncidentReport.IncidentList result, RequestStatus.ErrorCode errorCode) {
    // Both conditions must hold; a null result without an error code, as onResponse could pass,
    // also ends in markStarted.
    if (result != null && errorCode == null) {
      if (result.incidents.isEmpty()) {
        state.shown = true;
        markStopped();
      } else {
        // Only the first returned incident is used; any further ones are ignored.
        RouteAlert updatedAlert =
            RouteAlert.fromProto((result.incidents.get(0)));
        updatedAlert = (updatedAlert.toBuilder().setStale(false)).build();
        state.incident = updatedAlert;
        markStopped();
      }
    } else {
      markStarted();
    }
  }

  @Override
  public final void onResponse(RpcRequest request, Object result) {
    // A result of any other type makes this cast throw ClassCastException.
    applyResponse((IncidentReport.IncidentList) result, null);
  }
}
