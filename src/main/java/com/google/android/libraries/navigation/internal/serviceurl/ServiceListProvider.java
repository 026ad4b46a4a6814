/*
 * Supplies, through a(), the constant a_2.a from package abb after passing it through i.b, then
 * cast by way of the raw type as to as<Service>; the cast is unchecked, hence the suppression, and
 * no input affects the result.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.rpcclient.Service;

/**
 * Factory that provides an absent optional {@link Service}.
 */
public final class ServiceListProvider implements d {

  @Override
  public final Object a() {
    return createServiceList();
  }

  @SuppressWarnings("unchecked")  // safe covariant cast
  private static as<Service> createServiceList() {
    return (as<Service>) (as) i.b(com.google.android.libraries.navigation.internal.abb.a_2.a);
  }
}
