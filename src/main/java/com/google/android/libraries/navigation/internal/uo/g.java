/*
 * A listener extending f with two no-argument callbacks, a and b.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface g extends f {
    void a();

    void b();
}
