/*
 * Keeps one ServiceCheckProvider, created at class initialization and shared by every user.
 */
package com.google.android.libraries.navigation.internal.serviceurl;

/**
 * Holder for ServiceCheckProvider.
 */
public final class ServiceCheckProviderHolder {

  public static final ServiceCheckProvider provider = new ServiceCheckProvider();
}
