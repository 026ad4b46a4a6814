/*
 * Event carrying a single bs.d value, set once in the constructor.
 */
package com.google.android.libraries.navigation.internal.vv;

import com.google.android.libraries.navigation.internal.guidance2.bs;

public final class g implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final bs.d a;

  public g(bs.d details) {
    this.a = details;
  }
}
