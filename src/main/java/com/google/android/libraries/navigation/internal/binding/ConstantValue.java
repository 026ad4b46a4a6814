/*
 * Value source holding one fixed value; get ignores the model and isConstant reports true.
 */
package com.google.android.libraries.navigation.internal.binding;

final class ConstantValue<V extends ViewModel2, X> implements ValueSource<V, X> {

  private final X value;

  @Override
  public final X get(V m) {
    return value;
  }

  ConstantValue(X x) {
    value = (X) x;
  }

  @Override
  public final boolean isConstant() {
    return true;
  }

}
