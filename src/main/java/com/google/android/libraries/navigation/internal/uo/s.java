/*
 * A listener extending f that receives a wh.p route through b.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface s extends f {
    void b(com.google.android.libraries.navigation.internal.wh.p route);
}
