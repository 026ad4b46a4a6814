package com.google.android.libraries.navigation.internal.follow;

/** Sends navigation events to the event API and tracks whether quota is available for them. */
public interface QuotaAwareSender {
  /** Sends a navigation init event. */
  void init(CompletionCallback callback);
  /** Returns true if quota is available for sending a setWaypoints event. */
  boolean canSetWaypoints();
  /** Sends a setWaypoints event. */
  void setWaypoints(int eventsSent, CompletionCallback callback);
  /** Returns true if quota is available for sending a setWaypointsWithRouteToken event. */
  boolean canSetWaypointsWithRouteToken();
  /** Sends a setWaypointsWithRouteToken event. */
  void setWaypointsWithRouteToken(int eventsSent, CompletionCallback callback);
}
