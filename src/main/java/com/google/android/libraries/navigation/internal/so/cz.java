/*
 * Suppression kinds, each carrying the cx op code that a cy stores.
 */
package com.google.android.libraries.navigation.internal.so;

enum cz {
    TRUMPED(cx.f),
    REPRESSED(cx.e);
    
    public final int c;

    cz(Integer code) {
        this.c = code.intValue();
    }
}
