package com.google.android.libraries.navigation.internal.mapcontrols;

/**
 * Marker interface.
 */
interface Hook {}
