/*
 * A listener extending f that receives an l reason code.
 */
package com.google.android.libraries.navigation.internal.uo;

public interface q extends f {
    void a(l reason);
}
