/*
 * Wraps one overlay4 provider in a final public field so it can be passed wherever a jn.a_2 is
 * expected.
 */
package com.google.android.libraries.navigation.internal.mapevents2;

import com.google.android.libraries.navigation.internal.overlay4.p;

public class ProviderHolder implements com.google.android.libraries.navigation.internal.jn.a_2 {
  public final p provider;

  public ProviderHolder(p provider) {
    this.provider = provider;
  }
}
