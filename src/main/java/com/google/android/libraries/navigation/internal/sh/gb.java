/*
 * Answers two float queries by casting the owner's `a()` to `ea`. The per-location query calls
 * `ea.a(location)` and the other calls `ea.C()`. `a()` is fetched on every call, so a cast failure
 * would surface per query as a `ClassCastException`.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.navigation.internal.camera7.y;

final class gb implements com.google.android.libraries.navigation.internal.rv.p {
    private final fh b;
    private final y a;

    @Override
    public final float a(z location) {
        return ((ea) this.b.a()).a(location);
    }

    @Override
    public final float a() {
        return ((ea) this.b.a()).C();
    }

    gb(fh owner, y viewport) {
        this.b = owner;
        this.a = viewport;
    }
}
