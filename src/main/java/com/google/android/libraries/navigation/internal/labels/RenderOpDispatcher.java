/*
 * Sends changes in a set of Overlay values to one Submitter: dispatchDiff applies lf.a to the new
 * and last states in both orders, submits the two results as a Range, and then records the new
 * state. The Submitter starts as NoOpRenderListener.NO_OP until setListener replaces it.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abd.la;
import com.google.android.libraries.navigation.internal.abd.lf;
import com.google.android.libraries.navigation.internal.abd.ll;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.overlay4.Range;
import com.google.android.libraries.navigation.internal.overlay4.Submitter;
import com.google.android.libraries.navigation.internal.execution.SinkRegistry;

final class RenderOpDispatcher {
  private static final Submitter NO_OP_LISTENER =
      NoOpRenderListener.NO_OP;
  private ev<Overlay> lastState = (ev<Overlay>) (ev) la.a;
  private Submitter listener =
      NO_OP_LISTENER;

  static void noOp() {}

  final void dispatchDiff(ev<Overlay> style) {
    SinkRegistry.aux.check();

    Submitter listener;
    // The listener is read under the lock but used outside it.
    synchronized (this) {
      listener = this.listener;
    }

    // With no real listener, nothing is submitted and lastState stays as it was.
    if (listener.equals(NO_OP_LISTENER)) {
      return;
    }

    ll added = lf.a(style, this.lastState);
    ll removed = lf.a(this.lastState, style);

    if (added.isEmpty() && removed.isEmpty()) {
      return;
    }

    listener.submit(Range.create(added.a(), removed.a()));
    // lastState moves only after a submit, so a call with no change leaves the earlier state as
    // the base of the next diff.
    this.lastState = style;
  }

  final synchronized void setListener(Submitter listener) {
    // A second call logs an error but still replaces the listener.
    if (!this.listener.equals(NO_OP_LISTENER)) {
      Logger2.error("Can only set the ServerRenderOpListener once!");
    }

    this.listener = listener;
  }

  final boolean hasListener() {
    synchronized (this) {
      return !listener.equals(NO_OP_LISTENER);
    }
  }
}
