/*
 * Abstract event exposing one boolean; the static factory of returns a NavigationStartingEvent,
 * which supplies the stored value, equality and hashing.
 */
package com.google.android.libraries.navigation.internal.event;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** {@link MarkerInterface} telling whether navigation is AR navigation. */
public abstract class NavigationEvent implements MarkerInterface {
  public static NavigationEvent of(boolean arNavigation) {
    return new NavigationStartingEvent(arNavigation);
  }

  public abstract boolean isArNavigation();
}
