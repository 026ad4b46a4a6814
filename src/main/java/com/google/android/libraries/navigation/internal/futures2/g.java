/*
 * Produces an h for a given tracker location and integer index.
 */
package com.google.android.libraries.navigation.internal.futures2;

public interface g {
    h a(com.google.android.libraries.navigation.internal.uy.a_2 trackerLocation, int index);
}
