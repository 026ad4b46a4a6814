/*
 * Empty interface declaring no methods, implemented by NoOpMarker.
 */
package com.google.android.libraries.navigation.internal.featureflags;

public interface Marker2 {}
