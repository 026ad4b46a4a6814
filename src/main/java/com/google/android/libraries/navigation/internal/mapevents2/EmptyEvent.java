package com.google.android.libraries.navigation.internal.mapevents2;

/** Signals some empty event without additional data. */
public final class EmptyEvent {
  private EmptyEvent() {}

  /**
   * Shared single instance; the private constructor prevents others.
   */
  public static final EmptyEvent instance;

  static {
    instance = new EmptyEvent();
  }
}
