/*
 * Mutable record pairing a location kind with a millisecond timestamp; kind starts null and the
 * timestamp zero until assigned.
 */
package com.google.android.libraries.navigation.internal.navdata;

import com.google.android.libraries.navigation.internal.guidance2.Location2;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public class NavRecord implements MarkerInterface {

  public Location2.Kind kind;

  public long timestampMillis;
}
