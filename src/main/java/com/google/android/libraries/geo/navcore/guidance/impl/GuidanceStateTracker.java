/*
 * Tracks the current guidance mode and a snapshot of navigation UI state. RouteStateListener
 * callbacks feed both values, and callers read or observe them through NavUiStateProvider. Each
 * callback sets the mode first and then rebuilds the snapshot, and each step notifies listeners
 * only when its value changes. Both values sit in volatile fields, so readers on other threads see
 * the latest write without locking. All listener kinds share one registry and are sorted by type
 * at dispatch.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.uo.GuidanceStates;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.alerts.NavigationRequest;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.xk.NotificationRegistry;

import java.util.concurrent.Executor;

/** Provides access to current state of guidance. */
public final class GuidanceStateTracker implements RouteStateListener, NavUiStateProvider {
  private volatile NavUiStateProvider.GuidanceMode state;
  private volatile NavUiStateProvider.NavUiStateBase snapshot;
  private final NotificationRegistry<NavUiStateProvider.BaseListener> listeners;

  public GuidanceStateTracker() {
    state = NavUiStateProvider.GuidanceMode.OFF;
    snapshot =
        NavUiStateProvider.NavUiStateBase.create(NavUiStateProvider.GuidanceMode.OFF, null, null);
    listeners = new NotificationRegistry<>();
  }

  @Override
  public NavUiStateProvider.GuidanceMode getGuidanceMode() {
    return state;
  }

  @Override
  public NavUiStateProvider.NavUiStateBase getNavUiState() {
    return snapshot;
  }

  @Override
  public void addListenerOnExecutor(NavUiStateProvider.BaseListener listener, Executor executor) {
    listeners.register(listener, executor, false);
  }

  /**
   * Modes are enum constants, so they are compared by identity and setting the same mode twice is
   * silent. Only GuidanceModeListener instances receive the old and new modes.
   */
  private void setState(GuidanceMode newState) {
    if (newState == state) {
      return;
    }
    NavUiStateProvider.GuidanceMode oldState = state;
    state = newState;
    listeners.dispatchAll(listener -> {
      if (listener instanceof NavUiStateProvider.GuidanceModeListener) {
        ((NavUiStateProvider.GuidanceModeListener) listener).onGuidanceModeChanged(oldState, state);
      }
    });
  }

  /**
   * The mode goes out before the snapshot, so a listener of both kinds hears onGuidanceModeChanged
   * first. create takes the result before the request, the reverse of this method's parameter
   * order.
   */
  private void updateState(
      GuidanceMode newState, NavigationRequest newRequest, RouteResult newResult) {
    setState(newState);
    setSnapshot(NavUiStateProvider.NavUiStateBase.create(newState, newResult, newRequest));
  }

  private void setSnapshot(NavUiStateProvider.NavUiStateBase newSnapshot) {
    // Uses equals rather than identity, so whether a rebuilt snapshot notifies anyone depends on
    // NavUiStateBase equality. An equal snapshot leaves both the field and the listeners
    // untouched.
    if (snapshot.equals(newSnapshot)) {
      return;
    }
    snapshot = newSnapshot;
    listeners.dispatchAll(listener -> {
      if (listener instanceof NavUiStateProvider.NavUiStateListener) {
        ((NavUiStateProvider.NavUiStateListener) listener).onNavUiStateChanged(snapshot);
      }
    });
  }

  @Override
  public void onCruiseUpdate(NavigationRequest navigationRequest) {
    updateState(GuidanceMode.CRUISING, navigationRequest, null);
  }

  @Override
  public void onGuidanceUpdate(RouteResult routeResult) {
    updateState(GuidanceMode.GUIDING, null, routeResult);
  }

  @Override
  public void onStopped() {
    // Passes the same mode, request and result that the constructor uses for the initial snapshot.
    updateState(GuidanceMode.OFF, null, null);
  }

  @Override
  public void removeListener(NavUiStateProvider.BaseListener listener) {
    listeners.unregister(listener);
  }

  @Override
  public boolean isGuiding() {
    // Delegates to GuidanceStates, passing this tracker as the source of the current mode and
    // state.
    return GuidanceStates.isGuidanceActive(this);
  }
}
