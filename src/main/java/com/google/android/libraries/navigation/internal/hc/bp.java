package com.google.android.libraries.navigation.internal.hc;

/** Helper that creates a {@link bl} through a {@link bm} with the flag set to false. */
public final class bp {
  public static bl a(bm factory, com.google.android.libraries.navigation.internal.wh.ad alert) {
    // Single-argument creation always passes false.
    return factory.a(alert, false /* gridAllowed */);
  }
}
