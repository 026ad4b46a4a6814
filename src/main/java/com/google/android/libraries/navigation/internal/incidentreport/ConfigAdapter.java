/*
 * Wraps a PositionStatus behind the PositionSource interface. l() forwards to the wrapped object,
 * while z_() always returns the shared PositionStatus default instance. Instances can be built
 * only through create, because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.incidentreport;

import com.google.android.libraries.navigation.internal.config.Callback2;
import com.google.android.libraries.navigation.internal.config.PathTrie;

public final class ConfigAdapter implements PositionSource {
  private final PositionStatus delegate;

  public static PositionSource create(PositionStatus delegate, PathTrie lookup, Callback2 handle) {
    return new ConfigAdapter(delegate,
        (lookup.child(183)),
        handle);
  }

  private ConfigAdapter(PositionStatus delegate, PathTrie lookup, Callback2 handle) {
    this.delegate = delegate;
  }

  
  @Override
  public final boolean l() {
    return delegate.l();
  }

  
  @Override
  public final com.google.android.libraries.navigation.internal.ahb.cg z_() {
    return PositionStatus.DEFAULT_INSTANCE;
  }
}
