/*
 * Combines two text sources into the condition under which DialogLayouts shows its two-button
 * best-fit layout and the 8dp gap between the row's buttons.
 */
package com.google.android.libraries.navigation.internal.dialog;

import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

/** True when neither text is empty. */
public final class NorPredicate implements ValueSource {

  private ValueSource first;
  private ValueSource second;

  public NorPredicate(ValueSource first, ValueSource second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean isConstant() {
    // Reports the value as model-dependent, since it changes with both texts.
    return false;
  }

  @Override
  public final Object get(ViewModel2 model) {
    // The second source is read only when the first is non-empty. For example, texts "OK" and ""
    // give false, as do two empty texts.
    return !(Boolean) PropertyConditions.isEmpty(this.first).get(model)
        && !(Boolean) PropertyConditions.isEmpty(this.second).get(model);
  }
}
