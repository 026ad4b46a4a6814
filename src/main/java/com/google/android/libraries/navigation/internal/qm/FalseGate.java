/*
 * Shared gate whose isEnabled always returns false, used for conditions that never hold.
 */
package com.google.android.libraries.navigation.internal.qm;

/** Always-off Gate */
public final class FalseGate implements Gate {

  public static final FalseGate INSTANCE = new FalseGate();

  private FalseGate() {}

  @Override
  public boolean isEnabled() {
    return false;
  }
}
