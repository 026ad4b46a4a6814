/*
 * Delegates to the object returned by the owner's `l()`: `a(Runnable)` hands the task to its
 * `a(Runnable)`, and `a()` reads its boolean field `a`. `l()` is called afresh each time.
 */
package com.google.android.libraries.navigation.internal.sh;

final class fz implements gf {
    private final fh a;

    fz(fh owner) {
        this.a = owner;
    }

    @Override
    public final void a(Runnable runnable) {
        this.a.l().a(runnable);
    }

    @Override
    public final boolean a() {
        return this.a.l().a;
    }
}
