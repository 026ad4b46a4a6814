/*
 * Adds app lifecycle data on top of the base request state. One fillState stores the measurement
 * in the state message and, when a viewport was given, rebuilds the status snapshot with that
 * viewport and the lifecycle event number. The other fillState maps the same event to an
 * AppStateCode and writes it into the request's client info. Both run the superclass step first
 * and are synchronized. The event is read from measurement.secondary, and any number that
 * LifecycleEvent.forNumber does not recognize is treated as APP_STARTED_COLD.
 */
package com.google.android.libraries.navigation.internal.request;

import com.google.android.libraries.navigation.internal.appstate.AppStateCode;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Checks;
import com.google.android.libraries.navigation.internal.client.ClientInfo;
import com.google.android.libraries.navigation.internal.collect.ImmutableMap;
import com.google.android.libraries.navigation.internal.collect.ImmutableMapBuilder;
import com.google.android.libraries.navigation.internal.events.LifecycleEvent;
import com.google.android.libraries.navigation.internal.camera3.NavigationRequest;
import com.google.android.libraries.navigation.internal.abu.routing.AppSnapshot;
import com.google.android.libraries.navigation.internal.abu.routing.Measurement;
import com.google.android.libraries.navigation.internal.abu.routing.StateOuterClass;
import com.google.android.libraries.navigation.internal.abu.routing.Viewport;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;

public final class AppLifecycleLogger extends RequestBuilder2 {

  private final Measurement measurement;
  private final Viewport viewport;

  public AppLifecycleLogger(
      Authenticator context, Measurement measurement, Viewport viewport) {
    // The base builder is seeded with one time value, taken from context.currentTime() when the
    // logger is constructed.
    super(context.currentTime());
    this.measurement = measurement;
    this.viewport = viewport;
  }

  @Override
  final synchronized void fillState(StateOuterClass.Builder state) {
    super.fillState(state);
    // A proto builder's instance may be shared until makeMutable runs, so each direct field write
    // here is preceded by this check.
    if (!state.instance.isMutable()) {
      state.makeMutable();
    }
    StateOuterClass stateMessage = (StateOuterClass) state.instance;
    Measurement measurement = this.measurement;
    // getClass() on null throws NullPointerException, so a null measurement fails here before
    // anything is written.
    measurement.getClass();
    stateMessage.preferences = measurement;
    // Bit 15 of flags marks preferences as set, pairing with the assignment above.
    stateMessage.flags |= 1 << 15;
    if (this.viewport != null) {
      // Starts from the existing status snapshot, or the default instance when none is set, so
      // fields already in it are kept while memory and userId are overwritten.
      AppSnapshot snapshot = ((StateOuterClass) state.instance).status == null ?
              AppSnapshot.DEFAULT_INSTANCE :
              ((StateOuterClass) state.instance).status;
      ProtoMessage.Builder snapshotBuilder = ((ProtoMessage.Builder) snapshot.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(snapshot);
      Viewport viewport = Checks.checkNotNull(this.viewport);
      viewport.getClass();
      AppSnapshot.AppSnapshotBuilder appSnapshotBuilder = (AppSnapshot.AppSnapshotBuilder) snapshotBuilder;
      if (!appSnapshotBuilder.instance.isMutable()) {
        appSnapshotBuilder.makeMutable();
      }
      AppSnapshot appSnapshot = (AppSnapshot) appSnapshotBuilder.instance;
      appSnapshot.memory = viewport;
      appSnapshot.bitField0 |= 2;
      AppSnapshot.AppSnapshotBuilder appSnapshotBuilder2 = (AppSnapshot.AppSnapshotBuilder) snapshotBuilder;
      // Example: if secondary holds a number forNumber does not know, the snapshot's userId
      // becomes the number of APP_STARTED_COLD.
      LifecycleEvent lifecycleEvent = LifecycleEvent.forNumber(((Measurement) measurement).secondary);
      if (lifecycleEvent == null) {
        lifecycleEvent = LifecycleEvent.APP_STARTED_COLD;
      }
      if (!appSnapshotBuilder2.instance.isMutable()) {
        appSnapshotBuilder2.makeMutable();
      }
      AppSnapshot appSnapshot2 = (AppSnapshot) appSnapshotBuilder2.instance;
      appSnapshot2.userId = lifecycleEvent.number;
      appSnapshot2.bitField0 |= 1;
      if (!state.instance.isMutable()) {
        state.makeMutable();
      }
      StateOuterClass stateOuterClass = (StateOuterClass) state.instance;
      // The merged snapshot replaces status, and bit 7 of flags marks it present.
      AppSnapshot appSnapshot3 = (AppSnapshot) ((ProtoMessage) snapshotBuilder.build());
      appSnapshot3.getClass();
      stateOuterClass.status = appSnapshot3;
      stateOuterClass.flags |= 1 << 7;
    }
  }

  @Override
  final synchronized void fillState(NavigationRequest.Builder request) {
    super.fillState(request);

    // Nothing is added unless bit 0 of measurement.primary is set, which leaves the request as the
    // superclass filled it.
    if ((measurement.primary & 1) == 0) return;
    LifecycleEvent event = LifecycleEvent.forNumber(((Measurement) measurement).secondary);
    AppStateCode code = STATE_BY_EVENT.get(event == null ? LifecycleEvent.APP_STARTED_COLD : event);
    // An event missing from STATE_BY_EVENT also leaves the request unchanged.
    if (code == null) return;

    int codeValue = code.value;
    // Starts from a copy of the current client info, or an empty one, so fields already set
    // survive and only the code with its bit 6 is added. For example, APP_BACKGROUNDED yields code
    // BACKGROUNDED.
    ClientInfo.Builder clientInfoBuilder = newClientInfoBuilder();
    ClientInfo.Builder clientInfoBuilderWithCode = clientInfoBuilder;
    if (!clientInfoBuilderWithCode.instance.isMutable()) {
      clientInfoBuilderWithCode.makeMutable();
    }
    ClientInfo clientInfoWithCode = (ClientInfo) clientInfoBuilderWithCode.instance;
    clientInfoWithCode.bits |= 1 << 6;
    clientInfoWithCode.code = codeValue;
    if (!request.instance.isMutable()) {
      request.makeMutable();
    }
    NavigationRequest requestMessage = (NavigationRequest) request.instance;
    ClientInfo clientInfo = (ClientInfo) ((ProtoMessage) clientInfoBuilderWithCode.build());
    clientInfo.getClass();
    // Replaces any client info the superclass wrote with this extended copy and marks it with bit
    // 2.
    requestMessage.clientInfo = clientInfo;
    requestMessage.bits |= 1 << 2;
  }

  @Override
  public final boolean isAppCrashed() {
    // True only when secondary is the number of APP_CRASHED; an unknown number counts as a cold
    // start and so gives false.
    LifecycleEvent event = LifecycleEvent.forNumber(measurement.secondary);
    return (event == null ? LifecycleEvent.APP_STARTED_COLD : event) == LifecycleEvent.APP_CRASHED;
  }

  /**
   * Eleven event-to-code pairs used by fillState; an event absent here makes fillState skip
   * writing the client info code.
   */
  private static final ImmutableMap<LifecycleEvent, AppStateCode> STATE_BY_EVENT
      = new ImmutableMapBuilder<LifecycleEvent, AppStateCode>()
      .put(LifecycleEvent.APP_STARTED_COLD, AppStateCode.COLD_START)
      .put(LifecycleEvent.APP_STARTED_HOT, AppStateCode.HOT_START)
      .put(LifecycleEvent.APP_BACKGROUNDED, AppStateCode.BACKGROUNDED)
      .put(LifecycleEvent.APP_CRASHED, AppStateCode.CRASHED)
      .put(LifecycleEvent.EXTERNAL_INVOCATION_STARTED, AppStateCode.EXTERNAL_INVOCATION_STARTED)
      .put(LifecycleEvent.EXTERNAL_INVOCATION_COMPLETED, AppStateCode.EXTERNAL_INVOCATION_COMPLETED)
      .put(LifecycleEvent.PROJECTED_APP_STARTED_COLD, AppStateCode.PROJECTED_COLD_START)
      .put(LifecycleEvent.PROJECTED_APP_STARTED_HOT, AppStateCode.PROJECTED_HOT_START)
      .put(LifecycleEvent.PROJECTED_APP_BACKGROUNDED, AppStateCode.PROJECTED_BACKGROUNDED)
      .put(LifecycleEvent.WIDGET_STARTED, AppStateCode.WIDGET_STARTED)
      .put(LifecycleEvent.RUNNING, AppStateCode.RUNNING)
      .build();
}
