/*
 * A Session with empty onBegin and onEnd and an isActive that always returns false.
 */
package com.google.android.libraries.navigation.internal.overlay4;

final class NoOpSession implements Session {
  @Override
  public final void onBegin() {}

  @Override
  public final void onEnd() {}

  @Override
  public final boolean isActive() {
    return false;
  }
}
