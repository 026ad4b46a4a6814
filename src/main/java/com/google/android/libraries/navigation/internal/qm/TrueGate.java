/*
 * Shared gate whose isEnabled always returns true, used for conditions that always hold.
 */
package com.google.android.libraries.navigation.internal.qm;

/** Always-on Gate */
public final class TrueGate implements Gate {

  public static final TrueGate INSTANCE = new TrueGate();

  private TrueGate() {}

  @Override
  public boolean isEnabled() {
    return true;
  }
}
