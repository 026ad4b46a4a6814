package com.google.android.libraries.navigation.internal.jn;

/**
 * Marker interface.
 */
public interface MarkerInterface {
}
