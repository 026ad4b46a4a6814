/*
 * Reveals the mute view's icon when an animation finishes. When the view also has an announcement,
 * it sends a focus accessibility event from the icon.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * Shows the mute view's icon when an animation ends.
 */
final class MuteAnimatorListener extends AnimatorListenerAdapter {

  private final TriStateMuteView view;

  MuteAnimatorListener(TriStateMuteView view) {
    this.view = view;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // When the icon view is null nothing happens, so neither the visibility change nor the
    // accessibility event occurs.
    if (TriStateMuteView.getIconView(view) != null) {
      TriStateMuteView.getIconView(view).setVisibility(View.VISIBLE);
      if (TriStateMuteView.getAnnouncement(view) != null) {
        TriStateMuteView.getIconView(view).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
      }
    }
  }
}
