package com.google.android.libraries.navigation.internal.featureflags;

import com.google.android.libraries.navigation.internal.base.Supplier;
import com.google.android.libraries.navigation.internal.lazy.Lazy;

/**
 * Supplier that always reports the flag as disabled; the config source is kept but not read.
 */
public final class DisabledFlagProvider implements Supplier {
  private Lazy source;

  public DisabledFlagProvider(Lazy config) {
    this.source = config;
  }

  @Override
  public final Object get() {
    return false;
  }
}
