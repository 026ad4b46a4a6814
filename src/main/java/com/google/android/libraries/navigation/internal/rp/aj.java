/*
 * The static a(j) returns the module's Resources field a. The instance a() throws
 * NoSuchMethodError, so only the static path gives a value.
 */
package com.google.android.libraries.navigation.internal.rp;

import android.content.res.Resources;

public final class aj implements com.google.android.libraries.navigation.internal.ain.d {
    public static Resources a(j module) {
        return com.google.android.libraries.navigation.internal.ain.i.b(module.a);
    }

    @Override
    public final Object a() {
        throw new NoSuchMethodError();
    }
}
