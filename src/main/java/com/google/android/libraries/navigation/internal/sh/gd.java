/*
 * Converts the renderer's int mode into a boolean on the `tn.p` controller: 0 becomes false and
 * any other value, negatives included, becomes true. Example: mode 2 calls `a(true)`.
 */
package com.google.android.libraries.navigation.internal.sh;

final class gd implements com.google.android.libraries.geo.mapcore.renderer.bm {
    private final com.google.android.libraries.navigation.internal.tn.p a;

    gd(com.google.android.libraries.navigation.internal.tn.p controller) {
        this.a = controller;
    }

    @Override
    public final void a(int mode) {
        this.a.a(mode != 0);
    }
}
