/*
 * Supplier singleton whose get() always returns Boolean false; the int constructor ignores its
 * argument.
 */
package com.google.android.libraries.navigation.internal.counter;

import com.google.android.libraries.navigation.internal.base.Supplier;

public final class ConstantFalse
    implements Supplier {
  public static final ConstantFalse INSTANCE = new ConstantFalse();

  private ConstantFalse() {}

  public ConstantFalse(int i) {}

  @Override
  public Object get() {
    return false;
  }
}
