/*
 * Wraps a SettableValue of ConfigSource. setValue writes into it and getProvider exposes its
 * observable field, so subscribers of that observable see what setValue stored.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.config.SupplierProvider;
import com.google.android.libraries.navigation.internal.xl.Observable;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

/**
 * Holds a config source and exposes it as an observable.
 */
public final class ValueHolder implements SupplierProvider {

  private final SettableValue<ConfigSource> value = new SettableValue<>();

  @Override
  public Observable<ConfigSource> getProvider() {
    return value.observable;
  }

  /**
   * Delegates straight to SettableValue.setValue without checking the argument here.
   */
  public void setValue(ConfigSource configSource) {
    value.setValue(configSource);
  }
}
