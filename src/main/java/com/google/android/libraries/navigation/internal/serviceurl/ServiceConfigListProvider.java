/*
 * Supplies, through a(), the constant a_2.a from package abb after passing it through i.b, then
 * cast by way of the raw type as to as<AppContext>; the cast is unchecked, which is why the
 * warning is suppressed, and the result does not depend on any input.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.rpcclient.AppContext;

/**
 * Factory that provides an absent optional {@link AppContext}.
 */
public final class ServiceConfigListProvider implements d {

  @Override
  public final Object a() {
    return createServiceConfigList();
  }

  @SuppressWarnings("unchecked")  // safe covariant cast
  private static as<AppContext> createServiceConfigList() {
    return (as<AppContext>) (as) i.b(com.google.android.libraries.navigation.internal.abb.a_2.a);
  }
}
