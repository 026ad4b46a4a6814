/*
 * Supplies the ServiceCheck through a(): each call creates a new AlwaysFalseServiceCheck, passes
 * it through i.b and returns that result typed only as Object.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;

/**
 * Factory that provides an {@link AlwaysFalseServiceCheck}.
 */
public final class ServiceCheckProvider implements d {

  @Override
  public final Object a() {
    return createServiceCheck();
  }

  private static ServiceCheck createServiceCheck() {
    return i.b(new AlwaysFalseServiceCheck());
  }
}
