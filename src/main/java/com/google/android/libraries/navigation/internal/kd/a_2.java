/*
 * Keeps a lazily built ka.b value together with the id c it was read under, with both instance
 * methods synchronized on this. a() returns ka.b.a while the logging flag n is off. Otherwise it
 * rebuilds from the attribution map entry when b_4.a() is true. a(long) resets to ka.b.a when a
 * different id arrives.
 */
package com.google.android.libraries.navigation.internal.kd;

import com.google.android.libraries.navigation.internal.camera3.bs;
import com.google.android.libraries.navigation.internal.camera3.da;

final class a_2 {
  private com.google.android.libraries.navigation.internal.ka.b b_4;

  private long c;

  private final com.google.android.libraries.navigation.internal.ka.h a;

  /** Returns the running totals of the given values. */
  public static com.google.android.libraries.navigation.internal.acb.g a(Iterable<Integer> in) {
    // Prefix sums: [3, 1, 4] gives [3, 4, 8]. Empty input gives an empty result, the int sum wraps
    // on overflow, and a null element throws on unboxing.
    com.google.android.libraries.navigation.internal.acb.f builder =
        com.google.android.libraries.navigation.internal.acb.g.b();
    int sum = 0;
    for (Integer i : in) {
      sum += i;
      builder.a(sum);
    }
    return builder.a();
  }

  a_2(com.google.android.libraries.navigation.internal.ka.h config) {
    super();
    b_4 = com.google.android.libraries.navigation.internal.ka.b.a;
    c = 0L;
    this.a = config;
  }

  final synchronized void a(long lastId) {
    if (this.c == lastId) {
      return;
    }

    this.c = lastId;
    this.b_4 = com.google.android.libraries.navigation.internal.ka.b.a;
  }

  final synchronized com.google.android.libraries.navigation.internal.ka.b a() {
    da loggingParams = a.a(da.b.LOGGING);
    // A missing v falls back to bs.a, so the flag is read from its default.
    if (!(loggingParams.v == null ? bs.a : loggingParams.v).n) {
      return com.google.android.libraries.navigation.internal.ka.b.a;
    }

    if (b_4.a()) {
      da configEntry = a.a(da.b.EXPERIMENT_ATTRIBUTION_MAP);
      c = configEntry.j;
      b_4 =
          com.google.android.libraries.navigation.internal.ka.b.a(
              configEntry.bH == null
                  ? com.google.android.libraries.navigation.internal.aev.w.a
                  : configEntry.bH,
              a_2::a);
    }

    return b_4;
  }
}
