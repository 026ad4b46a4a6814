/*
 * On click, when toggling is enabled, advances the view's state and then plays feedback on its
 * icon view using the view's provider and settings. Otherwise the click is ignored.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.view.View;

/** Handles press on the mute view. */
final class TriStateMuteClickListener implements View.OnClickListener {
  private final TriStateMuteView view;

  TriStateMuteClickListener(TriStateMuteView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    if (view.isToggleEnabled()) {
      view.advanceState();
      com.google.android.libraries.navigation.internal.mz.f.a(
          view.feedbackProvider,
          TriStateMuteView.getIconView(view),
          view.feedbackSettings);
    }
  }
}
