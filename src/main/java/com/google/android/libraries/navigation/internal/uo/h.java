/*
 * A listener extending f that is called with a wh.p route and an es.k location together.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface h extends f {
    void a(com.google.android.libraries.navigation.internal.wh.p route,
            com.google.android.libraries.navigation.internal.es.k location);
}
