/*
 * Implements MarkerInterface and declares no members of its own.
 */
package com.google.android.libraries.navigation.internal.locationlayer;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public class Stub implements MarkerInterface {
}
