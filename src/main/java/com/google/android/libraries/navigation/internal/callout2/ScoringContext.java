/*
 * Carries the inputs that each Scorer.score call reads: use case, preferred anchor and anchor
 * choices, viewport, route tracker, touch handler and an optional anchor point. The fields are
 * public and reassignable, so one context can be updated and reused between scoring rounds.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.abd.ImmutableList;
import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.linestyle.Placement.Anchor;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;

/**
 * Mutable context for callout candidate scoring.
 *
 * <p>This is divided into static callout information (use case and anchors) and camera
 * viewport.
 */
public final class ScoringContext {

  public CalloutUseCase type;
  public Anchor anchor;
  public ImmutableList<Anchor> anchorChoices;
  public Viewport view;
  public RouteTracker tracker;
  public TouchHandler route;

  /**
   * Owned point; hasAnchorPoint records whether it currently holds a value, so null can be
   * represented without reallocating.
   */
  private final LatLng2 anchorPoint;
  private boolean hasAnchorPoint;

  public ScoringContext(
      CalloutUseCase type,
      LatLng2 point,
      Anchor anchor,
      Viewport view,
      RouteTracker tracker,
      TouchHandler route,
      ImmutableList<Anchor> anchorChoices) {
    this.anchorPoint = new LatLng2();
    this.type = type;
    setAnchorPoint(point);
    this.anchor = anchor;
    this.view = view;
    this.tracker = tracker;
    this.route = route;
    this.anchorChoices = anchorChoices;
  }

  /**
   * Returns the internal instance, so a caller that mutates it changes the context; null when
   * unset, which makes LocationAnchorScorer's point comparison fail and score 0.0.
   */
  public LatLng2 getAnchorPoint() {
    if (hasAnchorPoint) {
      return anchorPoint;
    }
    return null;
  }

  /**
   * A null point only clears the flag and leaves the old coordinates in place, hidden by
   * getAnchorPoint; returns this for chaining.
   */
  ScoringContext setAnchorPoint(LatLng2 point) {
    if (point != null) {
      this.anchorPoint.set(point);
      hasAnchorPoint = true;
    } else {
      hasAnchorPoint = false;
    }
    return this;
  }
}
