/*
 * Overlay callback for items passed to a(Object). For each item it posts to the owner's f an aa
 * event built from the item's a() and the source's segment. It then posts a dy.h event for that
 * segment to the owner's e. The segment is read on every call, not stored at construction.
 */
package com.google.android.libraries.navigation.internal.de;

import com.google.android.libraries.navigation.internal.directions.ap;
import com.google.android.libraries.navigation.internal.overlay4.bg;
import com.google.android.libraries.navigation.internal.overlay4.q;
import com.google.android.libraries.navigation.internal.mapevents2.aa;

final class d extends bg {
    private final com.google.android.libraries.navigation.internal.ea.i a;
    private final b b;

    @Override
    public final void a(Object object) {
        q overlayItem = (q) object;
        ap segment = this.a.d_3;
        this.b.f.a(aa.INSTANCE.a(overlayItem.a(), segment));
        this.b.e.a(new com.google.android.libraries.navigation.internal.dy.h(segment));
    }

    d(b owner, com.google.android.libraries.navigation.internal.ea.i source) {
        this.b = owner;
        this.a = source;
    }
}
