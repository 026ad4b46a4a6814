/*
 * Final class implementing Marker2 with no fields or behaviour.
 */
package com.google.android.libraries.navigation.internal.featureflags;

public final class NoOpMarker implements Marker2 {}
