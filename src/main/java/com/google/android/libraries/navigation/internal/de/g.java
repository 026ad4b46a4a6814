/*
 * Forwards each bounds item, paired with the source's segment d_3, to the owner's g_3. Nothing
 * happens while g_3 is null, and a null item is passed on unchanged.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.navigation.internal.routecallout.aj;

final class g implements aj {
    private final com.google.android.libraries.navigation.internal.ea.i a;
    private final b b;

    @Override
    public final void a(com.google.android.libraries.navigation.internal.su.b item) {
        if (this.b.g_3 != null) {
            this.b.g_3.a(this.a.d_3, item);
        }
    }

    g(b owner, com.google.android.libraries.navigation.internal.ea.i source) {
        this.b = owner;
        this.a = source;
    }
}
