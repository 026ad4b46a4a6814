/*
 * Creates d builders from two providers held at construction plus per-call defaults. The providers
 * are null-checked once in the constructor. Each provider result, the options and the travel mode
 * are checked on every create call, and a null throws NullPointerException naming its index from 1
 * to 4.
 */
package com.google.android.libraries.navigation.internal.dk;

import com.google.android.libraries.navigation.internal.transit.v;
import com.google.android.libraries.navigation.internal.camera3.fd;

/** Factory for {@link d} instances. */
public final class c {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<a_2> a;
  private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> b;

  public c(
      com.google.android.libraries.navigation.internal.ajn.a_2<a_2> modifierProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.cq.a_2> flagsProvider) {
    this.a = a(modifierProvider, 1);
    this.b = a(flagsProvider, 2);
  }

  /** Creates a new {@link d} instance. */
  public final d a(
      fd.g defaultOptions, v defaultTravelMode) {
    // a.a() and b.a() are called anew on each create, so each d gets whatever the providers return
    // at that moment.
    return new d(
        a(a.a(), 1),
        a(b.a(), 2),
        a(defaultOptions, 3),
        a(defaultTravelMode, 4));
  }

  private static <T> T a(T value, int index) {
    if (value == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return value;
  }
}
