/*
 * Wraps a long-click listener so the press is logged before the listener runs. It reads the view's
 * tracking event and event data and, when both exist and the event is not EMPTY, logs a long-press
 * interaction through the host's logger. The log result is published for the stored view only
 * while the delegate runs, and it is cleared to null afterwards.
 */
package com.google.android.libraries.navigation.internal.clicks;

import android.view.View;

import com.google.android.libraries.navigation.internal.framework.FrameworkToken;
import com.google.android.libraries.navigation.internal.guidance.SignTypes;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.power.InteractionInfo;
import com.google.android.libraries.navigation.internal.velogging.LogResult;
import com.google.android.libraries.navigation.internal.velogging.VeEventData;
import com.google.android.libraries.navigation.internal.visualelement.VeTracking;

/**
 * Uses the event parameters from the global VE info to see if the long click event should be
 * logged. Then sets the global info and calls the actual click listener.
 */
final class ClickLoggingLongClickListener implements View.OnLongClickListener {

  private final ClickDispatcher host;
  private final View view;
  private final Object delegate;

  ClickLoggingLongClickListener(ClickDispatcher host, View view, Object delegate) {
    this.host = host;
    this.view = view;
    this.delegate = delegate;
  }

  @Override
  public final boolean onLongClick(View v) {
    ClearcutEvent clearcutEvent = VeTracking.getClearcutEvent(v);
    LogResult result = LogResult.NONE;
    // The result stays NONE when the event is null, equals EMPTY, or has no event data, so nothing
    // is logged.
    if (clearcutEvent != null) {
      if (!clearcutEvent.equals(ClearcutEvent.EMPTY)) {
        VeEventData eventParams = VeTracking.getEventData(v);
        if (eventParams != null) {
          result =
              ClickDispatcher.getLogger(host)
                  .logInteraction(
                      eventParams, new InteractionInfo(SignTypes.LONG_PRESS), clearcutEvent);
        }
      }
    }
    // The result is keyed on the stored view, not on the view passed in, so that code inside the
    // delegate can read it.
    VeTracking.setCurrentResult(FrameworkToken.I_AM_THE_FRAMEWORK, view, result);
    boolean retVal = false;
    // The press counts as consumed only when the delegate is a long-click listener, and that
    // listener's own return value is ignored. Any other delegate type leaves the long press
    // unhandled.
    if (delegate instanceof View.OnLongClickListener) {
      ((View.OnLongClickListener) delegate).onLongClick(v);
      retVal = true;
    }
    VeTracking.setCurrentResult(FrameworkToken.I_AM_THE_FRAMEWORK, view, null);
    return retVal;
  }
}
