/*
 * Filter for ch's id lookup: an entry matches only when the stored id passes h.a, the entry is
 * non-null, ah() is false, e() equals the id and g().d() holds.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.navigation.internal.labels.em;

final class ci implements com.google.android.libraries.navigation.internal.abb.ax {
    private final long a;

    ci(long toMatch) {
        this.a = toMatch;
    }

    private final boolean a(em target) {
        return h.a(this.a) && target != null && !target.ah() && target.e() == this.a && target.g().d();
    }

    @Override
    public final boolean a(Object inval) {
        return a((em) inval);
    }
}
