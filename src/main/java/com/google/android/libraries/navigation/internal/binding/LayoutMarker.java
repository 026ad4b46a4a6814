package com.google.android.libraries.navigation.internal.binding;

/**
 * Marker interface; layouts whose key type implements it are not plain layouts.
 */
public interface LayoutMarker {

}
