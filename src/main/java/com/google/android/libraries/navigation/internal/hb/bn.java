/*
 * Context-aware binding singleton that ignores the model and lets bf.access$6900 pick the main
 * row's minimum height in bf.l() from the qr.ak.b context check, choosing between fu.c.e and
 * fu.c.d.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.cq;

public final class bn implements com.google.android.libraries.navigation.internal.qr.bq {
    public static final bn a = new bn(0);

    private bn() {
    }

    @Override
    public final Object a(cq viewModel2, Context context) {
        com.google.android.libraries.navigation.internal.hd.b item = (com.google.android.libraries.navigation.internal.hd.b) viewModel2;
        return bf.access$6900(context);
    }

    public bn(int i) {
    }
}
