/*
 * Implements ToggleFlags so that all four visibility queries return Boolean.FALSE, whatever the
 * state.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.overlay3.ToggleFlags;

/** All deactivated flag set. */
public final class DisabledFlags implements ToggleFlags {

  /** Default constructor. */
  public DisabledFlags() {}

  @Override
  public final Boolean isTimeVisible() {
    // The shared non-null FALSE constant is returned, so callers that unbox it cannot hit a null.
    return Boolean.FALSE;
  }

  @Override
  public final Boolean isDistanceVisible() {
    return Boolean.FALSE;
  }

  @Override
  public final Boolean isNameVisible() {
    return Boolean.FALSE;
  }

  @Override
  public final Boolean isIconVisible() {
    return Boolean.FALSE;
  }
}
