/*
 * Holds the state that one dispatch pass reuses across candidates: a single ScoringContext,
 * AnchorBuilder and OverlayPlacement, plus the sorted entry list. CalloutUpdateListener fills and
 * reads these fields, so each candidate's results must be used before the next candidate
 * overwrites them.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.overlay4.Dispatcher;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.OverlayPlacement;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CalloutUpdater {

  CalloutUpdater(CalloutManager manager) {
    this.manager = manager;
  }

  public final CalloutManager manager;
  /**
   * Created by the first updateParameters call, then changed in place for every later candidate.
   */
  public ScoringContext parameters;
  public final AnchorBuilder builder;
  public final OverlayPlacement placement;
  public final List<Map.Entry<InteractiveOverlay, Candidate>> sortedEntries;
  public final Dispatcher dispatcher;

  {
    builder = new AnchorBuilder();
    placement = new OverlayPlacement();
    sortedEntries = new ArrayList<>();
    dispatcher = new CalloutUpdateListener(this);
  }

  final void updateParameters(Candidate candidate, Viewport view, TouchHandler handler) {
    if (parameters == null) {
      parameters =
          new ScoringContext(
              candidate.key,
              candidate.hasPoint ? candidate.point : null,
              candidate.anchor,
              view,
              CalloutManager.getLocationListener(manager),
              handler,
              candidate.anchorList);
    } else {
      parameters.type = candidate.key;
      // A candidate with no accepted placement yet passes null instead of its stored point.
      parameters.setAnchorPoint(candidate.hasPoint ? candidate.point : null);
      parameters.anchor = candidate.anchor;
      parameters.view = view;
      parameters.tracker = CalloutManager.getLocationListener(manager);
      parameters.route = handler;
      parameters.anchorChoices = candidate.anchorList;
    }
  }

}
