/*
 * Provides a lazily created, shared instance of a j subclass whose a(Context) returns 0.0f for
 * every context, and whose super always receives a one-element array holding false.
 */
package com.google.android.libraries.navigation.internal.aw;

import android.content.Context;

import com.google.android.libraries.navigation.internal.resources2.j;

public final class a_2 extends j {

    private static a_2 a;
    private final boolean b;

    public static a_2 a() {
        a_2 zeroDimension = a;
        if (zeroDimension == null) {
            a_2 created = new a_2(false);
            a = created;
            return created;
        }
        return zeroDimension;
    }

    private a_2(boolean value) {
        super(new Object[]{false});
        this.b = false;
    }

    @Override
    public final float a(Context context) {
        return 0.0f;
    }
}
