/*
 * Holds one shared FixedBoundedFactory instance for injection code to use.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

public final class VersionProviders {
    public static final FixedBoundedFactory versionProvider = new FixedBoundedFactory();
}
