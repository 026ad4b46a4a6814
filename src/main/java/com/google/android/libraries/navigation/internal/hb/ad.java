/*
 * Turns an hd.c view model into a background built from that item's b() color. It uses the same
 * arguments as a_2.a(color): the color twice, a 0.0 size, gx.b.c and the same four flags. The
 * Context argument is not used.
 */
package com.google.android.libraries.navigation.internal.hb;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.cq;

final class ad implements com.google.android.libraries.navigation.internal.qr.bq {

    private static com.google.android.libraries.navigation.internal.ra.ae a(com.google.android.libraries.navigation.internal.hd.c item) {
        com.google.android.libraries.navigation.internal.ra.x color = item.b();
        return com.google.android.libraries.navigation.internal.bg.a_2.a(color, color,
                com.google.android.libraries.navigation.internal.ra.a_2.a(0.0),
                com.google.android.libraries.navigation.internal.gx.b.c, true, true, false, false);
    }

    @Override
    public final Object a(cq viewModel, Context context) {
        return a((com.google.android.libraries.navigation.internal.hd.c) viewModel);
    }
}
