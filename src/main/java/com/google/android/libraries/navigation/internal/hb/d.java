/*
 * Singleton view callback that ignores both the view and the boolean it receives and only calls
 * a_2.h().
 */
package com.google.android.libraries.navigation.internal.hb;

import android.view.View;

public final class d implements com.google.android.libraries.navigation.internal.qr.b.b_2 {
    public static final d a = new d(0);

    private d() {}

    @Override
    public final void a(View view, boolean value) {
        a_2.h();
    }

    public d(int i) {}
}
