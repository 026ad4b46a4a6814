/*
 * Adapter whose a(Object) ignores its argument and calls the delegate g with the delay and time
 * unit fixed at construction, returning the bb that g produces.
 */
package com.google.android.libraries.navigation.internal.abr;

import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.ace.r;

import java.util.concurrent.TimeUnit;

public final class f implements r {
    private g a;
    private long b;
    private TimeUnit c;

    public f(g delegate, long delay, TimeUnit unit) {
        this.a = delegate;
        this.b = delay;
        this.c = unit;
    }

    @Override // com.google.android.libraries.navigation.internal.ace.r
    public final bb a(Object obj) throws Exception {
        return this.a.a(this.b, this.c);
    }
}
