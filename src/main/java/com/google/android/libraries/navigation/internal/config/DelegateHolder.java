/*
 * Wraps a single ConfigSource as a MarkerInterface value, with the final field storing whatever
 * reference is passed in, null included.
 */
package com.google.android.libraries.navigation.internal.config;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

@InheritedMarker
@Deprecated
public final class DelegateHolder implements MarkerInterface {
   public final ConfigSource delegate;

   public DelegateHolder(ConfigSource delegate) {
      this.delegate = delegate;
   }
}
