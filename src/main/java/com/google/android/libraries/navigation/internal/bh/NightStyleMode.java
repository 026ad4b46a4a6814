package com.google.android.libraries.navigation.internal.bh;

import com.google.android.libraries.navigation.internal.binding.AttributeKey;

/** Defines if a night style is applied with a view. */
public enum NightStyleMode implements AttributeKey {
  /** A view that is night aware. */
  NIGHT_AWARE(0);

  NightStyleMode(int value) {}
}
