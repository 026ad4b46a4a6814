/*
 * Combines two text sources into one visibility condition. DialogLayouts passes the negative text
 * first and the positive text second, so the positive button is shown alone only when just the
 * positive text is set.
 */
package com.google.android.libraries.navigation.internal.dialog;

import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

/** True when the first text is empty and the second one is not. */
public final class AndNotPredicate implements ValueSource {

  private ValueSource first;
  private ValueSource second;

  public AndNotPredicate(ValueSource first, ValueSource second) {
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
    // The first source's emptiness is checked first, and the second is read only when the first is
    // empty.
    return (Boolean) PropertyConditions.isEmpty(this.first).get(model)
        && !(Boolean) PropertyConditions.isEmpty(this.second).get(model);
  }
}
