/*
 * A `Runnable` that, when run, passes its stored `bl` view and its stored int field to
 * `ea.access$6300`.
 */
package com.google.android.libraries.navigation.internal.sh;

import com.google.android.libraries.geo.mapcore.renderer.bl;

public final class en implements Runnable {
    private bl a;
    private int b;

    public en(bl view, int index) {
        this.a = view;
        this.b = -1;
    }

    @Override
    public final void run() {
        ea.access$6300(this.a, this.b);
    }
}
