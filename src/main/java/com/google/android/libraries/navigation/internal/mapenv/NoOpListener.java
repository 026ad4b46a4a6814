/*
 * Supplies a shared listener instance with no behaviour of its own; INSTANCE comes from the int
 * constructor, whose argument is ignored.
 */
package com.google.android.libraries.navigation.internal.mapenv;

/** A listener implementation that does nothing. */
public final class NoOpListener implements com.google.android.libraries.navigation.internal.eg.b {
  public static final NoOpListener INSTANCE = new NoOpListener(0);

  private NoOpListener() {}

  public NoOpListener(int i) {}
}
