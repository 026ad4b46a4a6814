/*
 * Keeps one ServiceFactoryProvider, created at class initialization and shared by every user.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

/**
 * Holder for ServiceFactoryProvider.
 */
public final class ServiceFactoryProviderHolder {

  public static final ServiceFactoryProvider provider = new ServiceFactoryProvider();
}
