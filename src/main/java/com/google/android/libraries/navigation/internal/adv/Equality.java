package com.google.android.libraries.navigation.internal.adv;

/**
 * Simple helper method to compare objects that may be null.
 */
public final class Equality {

  public static boolean equal(Object first, Object second) {
    // Two nulls are equal; null and non-null are not.
    return first == second ? true : (first != null && first.equals(second));
  }
}
