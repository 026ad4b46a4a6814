package com.google.android.libraries.navigation.internal.yb;

import android.animation.Animator;
import android.view.ViewGroup;

import com.google.android.libraries.navigation.CustomControlPosition;

/** Animator listener that clears the custom control container at the end of its hide animation. */
final class bf extends az.a_2 {
  private final ViewGroup a;
  private final az c;
  private final CustomControlPosition b;

  bf(az controller, ViewGroup group, CustomControlPosition position) {
    this.c = controller;
    this.a = group;
    this.b = position;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    a.removeAllViews();
    a.setTranslationY(0.0f);
    // The secondary header flag is cleared only if a controls state is still set.
    if (b == CustomControlPosition.SECONDARY_HEADER && c.c_3 != null) {
      c.c_3.a(Boolean.valueOf(false));
    }
  }
}
