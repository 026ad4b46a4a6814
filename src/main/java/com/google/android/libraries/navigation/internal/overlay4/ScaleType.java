package com.google.android.libraries.navigation.internal.overlay4;

/** The type of scale to use. */
public enum ScaleType {
  PIXEL,

  WORLD,
}
