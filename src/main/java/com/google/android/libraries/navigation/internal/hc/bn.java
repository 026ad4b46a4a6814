package com.google.android.libraries.navigation.internal.hc;

/** Listener that calls {@code a(false)} and then {@code c()} on its target. */
public final class bn implements b.b_2 {

  private com.google.android.libraries.navigation.internal.gq.b a;

  public bn(com.google.android.libraries.navigation.internal.gq.b callbackTarget) {
    this.a = callbackTarget;
  }

  @Override
  public final void a(boolean accepted) {
    // The accepted value is ignored; every call has the same effect on the target.
    a.a(false);
    a.c();
  }
}
