/*
 * Event carrying one vb.f value given to the constructor, kept in a final field.
 */
package com.google.android.libraries.navigation.internal.vv;

public final class l implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final com.google.android.libraries.navigation.internal.vb.f a;

  public l(com.google.android.libraries.navigation.internal.vb.f label) {
    this.a = label;
  }
}
