/*
 * A MarkerInterface type only instantiable from inside itself; loading the class creates one
 * instance.
 */
package com.google.android.libraries.navigation.internal.listeners2;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public class NoOpListener implements MarkerInterface {

  static {
    new NoOpListener();
  }

  private NoOpListener() {}
}
