/*
 * Factory implementing the ain.d contract: each a() call passes the shared c.a instance through
 * i.b and returns whatever that yields as an Object.
 */
package com.google.android.libraries.navigation.internal.iconurl;

import com.google.android.libraries.navigation.internal.ain.i;

public final class b implements com.google.android.libraries.navigation.internal.ain.d {
    private static a_2 b() {
        return i.b(c.a);
    }

    @Override // com.google.android.libraries.navigation.internal.ain.d
    public final Object a() {
        return b();
    }
}
