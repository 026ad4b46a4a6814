package com.google.android.libraries.navigation.internal.yb;

import android.animation.Animator;
import android.view.ViewGroup;

/** Animator listener that makes the view group visible when its animation starts. */
final class bd extends az.a_2 {
  private final ViewGroup a;

  bd(ViewGroup group) {
    this.a = group;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    a.setVisibility(0); // VISIBLE
  }
}
