/*
 * Gives a value an identity made of its runtime class and its constructor arguments, and records
 * whether every argument is constant. Equality and hashing both go through that one key, so they
 * stay consistent with each other.
 */
package com.google.android.libraries.navigation.internal.resources2;

import com.google.android.libraries.navigation.internal.binding.Subject;
import com.google.android.libraries.navigation.internal.binding.ViewKey;

/**
 * A value whose equality is based on its class and the arguments it was
 * created from.
 */
public class ValueObject implements Subject, ConstantCheck {
  private final ViewKey key;
  private final boolean constant;

  @Override
  public int hashCode() {
    return this.key.hashCode();
  }

  public ValueObject(Object[] values) {
    // The key receives the runtime subclass, not this base class.
    this.key = new ViewKey(getClass(), values);
    // Computed once here and then only read by isConstant.
    this.constant = ConstantValues.allConstant(values);
  }

  private static boolean sameKey(ValueObject ValueObject, ValueObject Value2) {
    return ValueObject.key.equals(Value2.key);
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof ValueObject && sameKey(this, (ValueObject) obj);
  }

  @Override
  public boolean isConstant() {
    return this.constant;
  }
}
