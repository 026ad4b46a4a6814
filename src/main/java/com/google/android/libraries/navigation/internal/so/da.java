/*
 * Label visibility states, each carrying the cx op code that cw switches on.
 */
package com.google.android.libraries.navigation.internal.so;

enum da {
    FULL(cx.a),
    SECONDARY_HIDDEN(cx.b),
    TERTIARY_HIDDEN(cx.c),
    SECONDARY_AND_TERTIARY_HIDDEN(cx.d);
    
    public final int e;

    da(Integer code) {
        this.e = code.intValue();
    }
}
