/*
 * Constructed from a Placeholder by PlaceholderServiceFactory and accepted by the
 * DocklessResultFactory constructor.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

public final class PlaceholderService {

    public PlaceholderService(Placeholder placeholder) {}

}
