/*
 * A LocationHolder fixed to ExtendedLocation values; equality, hashing and toString come from
 * LocationHolder.
 */
package com.google.android.libraries.navigation.internal.location;

@com.google.android.libraries.navigation.internal.jo.a_2
public class ExtendedLocationHolder extends LocationHolder<ExtendedLocation> implements com.google.android.libraries.navigation.internal.jn.a_2 {
    public ExtendedLocationHolder(ExtendedLocation value) {
        super(value);
    }
}
