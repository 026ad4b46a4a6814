package com.google.android.libraries.navigation.internal.eta.display;

/** Callback notified by {@link SlideAnimator}. */
interface AnimationCallback {
  /** Called when the slide-out animation ends and the child views are swapped. */
  void onHide();

  /** Called after the animation sequence ends, is cancelled, or cannot run. */
  void onShow();
}
