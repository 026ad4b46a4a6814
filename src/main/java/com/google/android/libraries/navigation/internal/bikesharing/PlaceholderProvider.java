/*
 * Implements ain.d by returning a new Placeholder from every a() call.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

public final class PlaceholderProvider implements com.google.android.libraries.navigation.internal.ain.d {

    @Override
    public final Object a() {
        return new Placeholder();
    }

}
