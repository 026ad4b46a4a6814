package com.google.android.libraries.navigation.internal.binding;

import com.google.android.libraries.navigation.internal.base.Preconditions;

/**
 * Creators of value sources that provide data from Android resources.
 */
public final class AndroidResources {

  /**
   * Returns a value source that provides the text defined at the given resource id.
   */
  public static <V extends ViewModel2> ValueSource<V, CharSequence> textOf(int resId) {
    // Rejects zero and negative ids at construction time, not at first lookup.
    checkResId(resId);
    // The raw cast widens a factory for ViewModel2 to any model type V; the function ignores the
    // model.
    return ValueFactory.fromFunction((ItemFactory) new StringResourceFunction(resId));
  }

  /** Validates that the given resource ID is valid. */
  private static void checkResId(int resId) {
    // For example resId 0 fails here with the message naming resid=0.
    Preconditions.checkArgument(
        resId > 0,
        "Attempted to fetch AndroidResource with an invalid resId. resid=%s",
        resId);
  }

}
