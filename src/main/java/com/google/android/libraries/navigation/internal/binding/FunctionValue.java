/*
 * Value source that recomputes its value through an item factory on every get, so isConstant is
 * false.
 */
package com.google.android.libraries.navigation.internal.binding;

public final class FunctionValue<V extends ViewModel2, X> implements ValueSource<V, X> {

  private ItemFactory<V, X> function;

  public FunctionValue(ItemFactory<V, X> function) {
    this.function = function;
  }

  @Override
  public final X get(V obj) {
    // ValueFactory.apply throws IllegalStateException when there is no current context.
    return ValueFactory.apply(function, obj);
  }

  @Override
  public final boolean isConstant() {
    return false;
  }
}
