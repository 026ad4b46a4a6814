package com.google.android.libraries.navigation.internal.adv;

/**
 * Something that has a width and a height.
 */
public interface HasSize {
  int getHeight();

  int getWidth();
}
