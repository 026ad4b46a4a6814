/*
 * A listener extending f that is called with a wh.p route.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface d extends f {
    void a(com.google.android.libraries.navigation.internal.wh.p route);
}
