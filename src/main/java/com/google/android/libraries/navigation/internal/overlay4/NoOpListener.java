package com.google.android.libraries.navigation.internal.overlay4;

/**
 * A SessionContract whose begin and end do nothing and whose isActive is always false. NO_OP holds
 * a shared instance.
 */
final class NoOpListener implements SessionContract {
  @Override
  public final void onBegin() {}

  @Override
  public final void onEnd() {}

  @Override
  public final boolean isActive() {
    return false;
  }
}
