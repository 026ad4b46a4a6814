/*
 * Holds one shared DefaultValues instance, created once when the class initializes.
 */
package com.google.android.libraries.navigation.internal.factories;

public final class Defaults {
  public static final DefaultValues INSTANCE = new DefaultValues();
}
