package com.google.android.libraries.navigation.internal.hc;

/** Factory for {@link bl}. */
public interface bm {
  /** Creates a new {@link bl} for a given alert. */
  bl a(com.google.android.libraries.navigation.internal.wh.ad alert);

  /** Creates a new {@link bl} for the given alert and flag. */
  bl a(com.google.android.libraries.navigation.internal.wh.ad alert, boolean gridAllowed);
}
