package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.Navigator;

/** Turn-by-turn Bridge's implementation of Navigator.RouteChangedListener. */
public final class RouteChangeListener implements Navigator.RouteChangedListener {

  private TurnByTurnBridge bridge;

  @Override
  public final void onRouteChanged() {
    // Forces onNavigationUpdate to rebuild the step list, even when the new route has the same
    // step count.
    bridge.steps = null;
  }

  /** Instantiates an instance. Watches for route updates. */
  public RouteChangeListener(TurnByTurnBridge bridge) {
    this.bridge = bridge;
  }
}
