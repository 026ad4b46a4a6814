/*
 * A listener extending f that receives a wh.p route and a flag saying whether it is active.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface p extends f {
    void a(com.google.android.libraries.navigation.internal.wh.p route, boolean isActive);
}
