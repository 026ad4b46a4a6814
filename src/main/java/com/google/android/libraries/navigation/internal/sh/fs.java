/*
 * A renderer callback whose boolean is read live from the wrapped `sy.e` through `a().g()` on
 * every call, with nothing cached.
 */
package com.google.android.libraries.navigation.internal.sh;

final class fs implements com.google.android.libraries.geo.mapcore.renderer.bk {
    private final com.google.android.libraries.navigation.internal.sy.e a;

    fs(com.google.android.libraries.navigation.internal.sy.e origin) {
        this.a = origin;
    }

    @Override
    public final boolean a() {
        return this.a.a().g();
    }
}
