/*
 * Runs the callout pass for a CalloutManager. It copies the manager's entries under its lock,
 * resets the route tracker, and sorts the copy by PRIORITY_ORDER. Then, for each overlay, it asks
 * the candidate's filter for a position. Accepted overlays are placed and shown; rejected overlays
 * that were shown are hidden.
 */
package com.google.android.libraries.navigation.internal.callout2;

import com.google.android.libraries.navigation.internal.camera7.Viewport;
import com.google.android.libraries.navigation.internal.overlay4.Dispatcher;
import com.google.android.libraries.navigation.internal.overlay4.InteractiveOverlay;
import com.google.android.libraries.navigation.internal.overlay4.TouchHandler;
import com.google.android.libraries.navigation.internal.execution.SinkRegistry;

import java.util.Collections;
import java.util.Map;

final class CalloutUpdateListener implements Dispatcher {
  private final CalloutUpdater updater;

  CalloutUpdateListener(CalloutUpdater updater) {
    this.updater = updater;
  }

  @Override
  public final void dispatch(Viewport view, TouchHandler handler) {

    // This check comes before any work, because the updater's reused fields are changed below
    // without a lock.
    SinkRegistry.aux.checkThread();

    // Only the copy is made under the lock. Sorting and placement work on the copy, so add() and
    // remove() never wait for them.
    synchronized (CalloutManager.getLock(updater.manager)) {
      updater.sortedEntries.clear();
      updater.sortedEntries.addAll(CalloutManager.getEntries(updater.manager).entrySet());
    }
    // Reset before any placement, so during this pass the tracker holds only bounds added by this
    // pass.
    CalloutManager.getLocationListener(updater.manager).reset();
    Collections.sort(updater.sortedEntries, CalloutManager.PRIORITY_ORDER);
    for (Map.Entry<InteractiveOverlay, Candidate> entry : updater.sortedEntries) {
      InteractiveOverlay callout = entry.getKey();
      Candidate candidate = entry.getValue();
      callout.refresh();
      updater.updateParameters(candidate, view, handler);
      // The filter writes the point and anchor into updater.builder, and the next lines copy them
      // into the shared placement.
      if (candidate.filter.accept(callout, updater.parameters, updater.builder)) {
        updater.placement.setPosition(updater.builder.point);
        updater.placement.anchor = updater.builder.anchor;
        callout.addItemAt(updater.placement, false);
        // done marks an overlay that is currently shown, so showOverlay runs once per shown
        // period. When an owner exists, addReasonProvider runs on each accepted pass until
        // recordView returns true.
        if (!candidate.done) {
          if (candidate.owner != null) {
            candidate.owner.addReasonProvider();
          }
          if (candidate.owner == null || candidate.owner.recordView()) {
            CalloutManager.getRegistry(updater.manager).showOverlay(callout);
            candidate.done = true;
          }
        }
        // Stored so the next pass's ScoringContext starts from the last accepted point and anchor.
        candidate.point.set(updater.builder.point);
        candidate.hasPoint = true;
        candidate.anchor = updater.builder.anchor;
      } else if (candidate.done) {
        CalloutManager.getRegistry(updater.manager).hideOverlay(callout);
        candidate.done = false;
      }
    }
  }
}
