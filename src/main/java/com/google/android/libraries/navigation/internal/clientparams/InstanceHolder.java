/*
 * Holds one shared HolderFactory, created once when the class initializes.
 */
package com.google.android.libraries.navigation.internal.clientparams;

public final class InstanceHolder {
  public static final HolderFactory registry;

  static {
    registry = new HolderFactory();
  }
}
