/*
 * Mutable record for one callout candidate: its filter, use case, priority, owning renderer,
 * current anchor, allowed anchors and a done flag. The point is an owned instance whose validity
 * is tracked by hasPoint instead of by null.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;

/**
 * A candidate placement for a callout.
 */
final class Candidate {

  public final Filter2 filter;
  public final CalloutUseCase key;
  public final int priority;
  public final CalloutRenderer owner;

  public final LatLng2 point;
  public boolean hasPoint;
  public Anchor anchor;
  public final ImmutableList<Anchor> anchorList;
  public boolean done;

  Candidate(
      Filter2 filter,
      CalloutUseCase key,
      int priority,
      LatLng2 point,
      Anchor anchor,
      ImmutableList<Anchor> anchorList,
      CalloutRenderer owner) {
    this.point = new LatLng2();
    this.filter = filter;
    this.key = key;
    this.priority = priority;
    this.owner = owner;
    // A null point leaves the owned point at its initial value and sets hasPoint false, so readers
    // must check hasPoint before trusting point.
    if (point != null) {
      this.point.set(point);
      hasPoint = true;
    } else {
      hasPoint = false;
    }
    this.anchor = anchor;
    this.anchorList = anchorList;
    this.done = false;
  }
}
