/*
 * Hands out the ConfigSource wrapped in an Observable through getProvider.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.xl.Observable;

public interface SupplierProvider {
   Observable<ConfigSource> getProvider();
}
