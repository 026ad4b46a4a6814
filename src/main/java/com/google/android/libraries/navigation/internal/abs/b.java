package com.google.android.libraries.navigation.internal.abs;

import android.view.animation.AnimationUtils;

/** Implementation of {@link c} backed by {@link AnimationUtils#currentAnimationTimeMillis()}. */
public final class b implements c {

  @Override
  public final long a() {
    // Uses the animation clock, so times line up with running animations.
    return AnimationUtils.currentAnimationTimeMillis();
  }
}
