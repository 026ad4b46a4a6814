/*
 * Implements ain.d by creating a new PlaceholderService on every a() call, from the Placeholder
 * that the wrapped a_2 provider returns at that moment. The constructor is private, so instances
 * come only from of.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

import com.google.android.libraries.navigation.internal.provider.a_2;

public final class PlaceholderServiceFactory implements com.google.android.libraries.navigation.internal.ain.d {

    private final a_2<Placeholder> placeholderProvider;

    private final PlaceholderService get() {
        // The Placeholder is fetched again on every call, not once at construction.
        return newService(this.placeholderProvider.a());
    }

    private static PlaceholderService newService(Placeholder placeholder) {
        return new PlaceholderService(placeholder);
    }

    public static PlaceholderServiceFactory of(a_2<Placeholder> placeholderProvider) {
        return new PlaceholderServiceFactory(placeholderProvider);
    }

    @Override
    public final Object a() {
        return get();
    }

    private PlaceholderServiceFactory(a_2<Placeholder> placeholderProvider) {
        this.placeholderProvider = placeholderProvider;
    }

}
