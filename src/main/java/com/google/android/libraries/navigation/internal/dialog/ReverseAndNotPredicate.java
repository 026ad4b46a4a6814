/*
 * Runs the same test as AndNotPredicate. DialogLayouts passes the positive text first, so this is
 * true when only the negative text is set, and the negative button is then shown centered alone.
 */
package com.google.android.libraries.navigation.internal.dialog;

import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

/** True when the first text is empty and the second one is not. */
public final class ReverseAndNotPredicate implements ValueSource {

  private ValueSource first;
  private ValueSource second;

  public ReverseAndNotPredicate(ValueSource first, ValueSource second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean isConstant() {
    // Reports the value as model-dependent, since it changes with the two texts.
    return false;
  }

  @Override
  public final Object get(ViewModel2 model) {
    // The second source is read only when the first is empty. For example, first "" and second
    // "Cancel" gives true.
    return (Boolean) PropertyConditions.isEmpty(this.first).get(model)
        && !(Boolean) PropertyConditions.isEmpty(this.second).get(model);
  }
}
