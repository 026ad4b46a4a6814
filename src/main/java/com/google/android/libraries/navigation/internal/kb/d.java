package com.google.android.libraries.navigation.internal.kb;

import com.google.android.libraries.navigation.internal.ahb.ci;

/**
 * Supplies instances of a type bounded by ci; callers must not assume a fresh object per call.
 */
public interface d<T extends ci> {
  /**
   * Gets an instance of the provided type.
   *
   * <p>The instance which is returned may not be a new instance, depending on the implementation
   * of the provider.
   */
  T a();
}
