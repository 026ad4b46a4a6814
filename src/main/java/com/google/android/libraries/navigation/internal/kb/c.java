/*
 * Factory for a_2: on each a(creator) it reads the current values of both stored providers and
 * builds a new a_2 from them and the creator.
 */
package com.google.android.libraries.navigation.internal.kb;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ahb.ci;
import com.google.android.libraries.navigation.internal.config.h;

public final class c {
  private final com.google.android.libraries.navigation.internal.ajn.a_2<
          com.google.android.libraries.navigation.internal.ez.a_2>
      a;

  private final com.google.android.libraries.navigation.internal.ajn.a_2<h> b;

  public final <T extends ci> a_2<T> a(ad<h, T> creator) {
    return new a_2<>(
        a(a.a(), 1),
        a(b.a(), 2),
        a(creator, 3));
  }

  /**
   * Null check with a 1-based argument index in the message; for example, a null creator fails
   * with index 3.
   */
  private static <T> T a(T arg, int index) {
    if (arg == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return arg;
  }

  public c(
      com.google.android.libraries.navigation.internal.ajn.a_2<
              com.google.android.libraries.navigation.internal.ez.a_2>
          serviceProvider,
      com.google.android.libraries.navigation.internal.ajn.a_2<h> configProvider) {
    // A null provider fails here at construction rather than on first use.
    this.a = a(serviceProvider, 1);
    this.b = a(configProvider, 2);
  }
}
