/*
 * Adapts a view and its owner `ea` for camera control. Height and width are read from the view's
 * `a()` on every call, and the camera comes from the owner's `ea.a` object. A move applies the
 * target to that object, updates the owner and controller, and then hands the target on through
 * `ea.b`.
 */
package com.google.android.libraries.navigation.internal.sh;

import android.animation.TimeInterpolator;

import com.google.android.libraries.geo.mapcore.renderer.bl;
import com.google.android.libraries.navigation.internal.camera7.y;

final class ep implements com.google.android.libraries.navigation.internal.rv.d {
    private final ea c;
    private final bl a;
    private final com.google.android.libraries.navigation.internal.sy.d b;

    @Override
    public final int a() {
        return this.a.a().getHeight();
    }

    @Override
    public final int b() {
        return this.a.a().getWidth();
    }

    @Override
    public final y c() {
        return ea.a(this.c).b();
    }

    ep(ea owner, bl view, com.google.android.libraries.navigation.internal.sy.d viewController) {
        this.c = owner;
        this.a = view;
        this.b = viewController;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.rx.b target, int duration, TimeInterpolator interpolator) {
        // `h` is false only for the duration of `a(target)`, and it is set back before the owner
        // and controller are notified.
        ea.a(this.c).h = false;
        ea.a(this.c).a(target);
        ea.a(this.c).h = true;
        this.c.i(true);
        this.b.g();
        ea.b(this.c).a(target, 0, null);
    }
}
