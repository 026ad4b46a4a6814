/*
 * Provider whose a() gets the current c from its provider, asks it for a new a_2 with h::n as
 * creator, and returns that through i.b as a kb.d<bn>.
 */
package com.google.android.libraries.navigation.internal.kc;

import com.google.android.libraries.navigation.internal.incidentreport.bn;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.provider.a_2;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.kb.c;

public final class d implements com.google.android.libraries.navigation.internal.ain.d {
  private final a_2<c> a;

  private final com.google.android.libraries.navigation.internal.kb.d<bn> b() {
    return a(a.a());
  }

  private static com.google.android.libraries.navigation.internal.kb.d<bn> a(c input) {
    // Each call yields a distinct a_2, so its per-key cache is not shared with other calls.
    return i.b(input.a(h::n));
  }

  public static d a(a_2<c> input) {
    return new d(input);
  }

  @Override
  public final Object a() {
    return b();
  }

  private d(a_2<c> input) {
    this.a = input;
  }
}
