/*
 * Abstract source of three int values, width, height and padding, each supplied by a subclass.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public abstract class Dimensions {

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract int getPadding();
}
