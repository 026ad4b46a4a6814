/*
 * Holds one shared PlaceholderProvider, created at class initialization.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

public final class PlaceholderProviderHolder {

    public static final PlaceholderProvider provider = new PlaceholderProvider();

}
