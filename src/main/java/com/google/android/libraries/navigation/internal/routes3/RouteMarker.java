/*
 * Methodless marker interface in the route package, with no behaviour of its own.
 */
package com.google.android.libraries.navigation.internal.routes3;

public interface RouteMarker {}
