/*
 * Handles a click by first reporting the icon's current mute level and state description to the
 * callback. It then looks up a feedback provider and feedback settings through jt.d and passes
 * them, with the stored view, to mz.f.a.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;

import com.google.android.libraries.navigation.internal.na.l;
import com.google.android.libraries.navigation.internal.na.m;

/** Handles clicks on the mute view. */
final class MuteClickListener implements View.OnClickListener {
  private final TriStateMuteIconView icon;
  private final TriStateMuteView.StateListener callback;
  private final View view;

  MuteClickListener(
      TriStateMuteIconView icon,
      TriStateMuteView.StateListener callback,
      View view) {
    this.icon = icon;
    this.callback = callback;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    // The level is read from the icon as it is at click time, and this listener never changes it
    // itself.
    callback.onStateChanged(icon.muteLevel, icon.getStateDescription());

    // Both lookups run again on every click rather than once at construction.
    l feedbackProvider = com.google.android.libraries.navigation.internal.jt.d.a(m.class).a();
    com.google.android.libraries.navigation.internal.lf.d feedbackSettings =
        com.google.android.libraries.navigation.internal.jt.d
            .a(com.google.android.libraries.navigation.internal.lh.a_2.class)
            .a();
    com.google.android.libraries.navigation.internal.mz.f.a(feedbackProvider, view, feedbackSettings);
  }
}
