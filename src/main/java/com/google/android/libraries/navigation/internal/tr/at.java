/*
 * Implements e and stores the ap anchor passed to the constructor; it declares no other members.
 */
package com.google.android.libraries.navigation.internal.tr;

import com.google.android.libraries.navigation.internal.style.ap;

public final class at implements com.google.android.libraries.navigation.internal.ln.e {
    private ap a;

    public at(ap anchor) {
        this.a = anchor;
    }
}
