/*
 * A listener extending f with a single no-argument callback.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface o extends f {
    void a();
}
