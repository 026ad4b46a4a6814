package com.google.android.libraries.navigation.internal.mapevents2;

/** Singleton value passed when dispatching taps. */
public final class TapMarker {
  private TapMarker() {}

  /**
   * Single shared instance; the private constructor prevents others.
   */
  public static final TapMarker instance;

  static {
    instance = new TapMarker();
  }
}
