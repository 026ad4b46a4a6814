/*
 * Overlay callback that posts to the owner's f an sc.y. The sc.y is built from an eb.a_2 of the
 * view's d(), b() and c() plus the item's a(). The view is read from the owner anew on each call.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.navigation.internal.overlay4.bg;
import com.google.android.libraries.navigation.internal.overlay4.q;

final class f extends bg {
    private final b a;

    @Override
    public final void a(Object object) {
        q overlayItem = (q) object;
        com.google.android.libraries.navigation.internal.eb.f view = this.a.a.b;
        this.a.f.a(new com.google.android.libraries.navigation.internal.sc.y(new com.google.android.libraries.navigation.internal.eb.a_2(view.d(), view.b(), view.c()), null, overlayItem.a()));
    }

    f(b owner) {
        this.a = owner;
    }
}
