package com.google.android.libraries.navigation.internal.binding;

/** A {@link ValueSource} that tells whether the value of the one it decorates is empty. */
final class NegatedModelFunction<T extends ViewModel2> implements ValueSource<T, Boolean> {
  private final ValueSource<T, ?> inner;

  NegatedModelFunction(ValueSource<T, ?> inner) {
    this.inner = inner;
  }

  /**
   * Reads the wrapped source's value for this model and reports whether it is empty.
   */
  @Override
  public final Boolean getPropertyValue(T model) {
    Object o = inner.getPropertyValue(model);
    return PropertyConditions.isEmpty(o);
  }

  /**
   * The result is constant exactly when the wrapped source is, since isEmpty depends on nothing
   * else.
   */
  @Override
  public final boolean isConstant() {
    return inner.isConstant();
  }
}
