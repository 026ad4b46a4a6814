package com.google.android.libraries.navigation.internal.tts2;

/**
 * Integer constants describing the outcome of a focus request.
 */
public final class FocusState {

  /** Represents an unfocused state. */
  public static final int STATE_UNFOCUSED = 2;
  /** Represents a state when the client has full focus. */
  public static final int STATE_FOCUSED = 1;

  /** Represents the state when focus was obtained while audio is switched to the default route. */
  public static final int STATE_DUCKED = 3;

  /**
   * Holds every defined state; STATE_UNFOCUSED is 2, not 0.
   */
  private static final int[] VALUES = values();

  private static int[] values() {
    return new int[] {STATE_FOCUSED, STATE_UNFOCUSED, STATE_DUCKED};
  }
}
