/*
 * Reports an int count and a Holder of any payload type. ExtendedItem extends it and MarkerFactory
 * returns it.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface Renderable {
  int getCount();
  Holder<?> getHolder();
}
