package com.google.android.libraries.navigation.internal.abs;

/** Container for the factory creating instances of {@link k}. */
public final class l {

  /**
   * Shared factory instance.
   */
  public static final m a = new m();
}
