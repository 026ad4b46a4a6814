/*
 * Provides a shared Switchable whose setEnabled ignores its argument; NavigationModeController
 * hands NO_OP to its superclass.
 */
package com.google.android.libraries.navigation.internal.follow;

import com.google.android.libraries.navigation.internal.locationlayer.Switchable;

/**
 * A no-op state listener.
 */
public final class NoOpStateListener implements Switchable {
  /**
   * Built with the int constructor because the no-argument one is private.
   */
  public static final NoOpStateListener NO_OP = new NoOpStateListener(0);

  private NoOpStateListener() {}

  @Override
  public void setEnabled(boolean enabled) {
    // do nothing
  }

  public NoOpStateListener(int unused) {}
}
