/*
 * Supplies the RequestFactory through a(): each call creates a new stateless EmptyServiceFactory,
 * passes it through i.b and returns that result typed only as Object.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

import com.google.android.libraries.navigation.internal.ain.d;
import com.google.android.libraries.navigation.internal.ain.i;
import com.google.android.libraries.navigation.internal.serverrpc.RequestFactory;

/**
 * Factory that provides an {@link EmptyServiceFactory}.
 */
public final class ServiceFactoryProvider implements d {

  @Override
  public final Object a() {
    return createServiceFactory();
  }

  private static RequestFactory createServiceFactory() {
    return i.b(new EmptyServiceFactory());
  }
}
