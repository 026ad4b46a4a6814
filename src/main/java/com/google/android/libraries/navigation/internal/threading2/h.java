/*
 * Supplies the bh.GMM_PICKER constant on every call to a(), passed through ain.i.b and typed as
 * xj.d; the class holds no state.
 */
package com.google.android.libraries.navigation.internal.threading2;

import com.google.android.libraries.navigation.internal.threading.bh;

public final class h implements com.google.android.libraries.navigation.internal.ain.d {
    @Override
    public final Object a() {
        return b();
    }

    private static com.google.android.libraries.navigation.internal.xj.d b() {
        return com.google.android.libraries.navigation.internal.ain.i.b(bh.GMM_PICKER);
    }
}
