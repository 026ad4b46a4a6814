package com.google.android.libraries.navigation.internal.binding;

/**
 * A uniform provider interface for both constant values and values that are generated from
 * functions.
 */
public interface ValueSource<V extends ViewModel2, X> {
  /** Returns the value given the view model. */
  X get(V model);

  /** Returns true if the value is a constant. */
  boolean isConstant();
}
