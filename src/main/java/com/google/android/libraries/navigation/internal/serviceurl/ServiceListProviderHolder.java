/*
 * Keeps one ServiceListProvider, created at class initialization and shared by everyone.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

/**
 * Holder for ServiceListProvider.
 */
public final class ServiceListProviderHolder {

  public static final ServiceListProvider provider = new ServiceListProvider();
}
