/*
 * Event carrying a dz of strings, stored exactly as given.
 */
package com.google.android.libraries.navigation.internal.vv;

import com.google.android.libraries.navigation.internal.abd.dz;

public final class k implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final dz<String> a;

  public k(dz<String> names) {
    this.a = names;
  }
}
