/*
 * Keeps one ServiceConfigListProvider, made when the class is initialized and shared by every
 * user.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

/**
 * Holder for ServiceConfigListProvider.
 */
public final class ServiceConfigListProviderHolder {

  public static final ServiceConfigListProvider provider = new ServiceConfigListProvider();
}
