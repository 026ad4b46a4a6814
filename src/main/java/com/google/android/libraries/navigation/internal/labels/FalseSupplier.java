/*
 * Supplier whose a() returns false on every call; LabelFactory passes the shared FALSE instance to
 * its callout StyleFactory.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.provider.a_2;

/** Simple provider that always returns FALSE. */
public final class FalseSupplier implements a_2<Boolean> {
  public static final FalseSupplier FALSE = new FalseSupplier(0);

  private FalseSupplier() {}

  public FalseSupplier(int unused) {}

  @Override
  public Boolean a() {
    return false;
  }
}
