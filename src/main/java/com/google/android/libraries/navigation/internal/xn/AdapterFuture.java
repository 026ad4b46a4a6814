/*
 * Future whose completion methods a(T) and a(Throwable) are public for FutureAdapters; it keeps
 * the source only so g_ can describe itself, and b drops that reference.
 */
package com.google.android.libraries.navigation.internal.xn;

import com.google.android.libraries.navigation.internal.ace.AbstractFuture;

final class AdapterFuture<T> extends AbstractFuture<T> {
    private Object source;

    @Override
    public final String g_() {
        Object obj = this.source;
        return obj == null ? "" : obj.toString();
    }

    AdapterFuture(Object obj) {
        this.source = obj;
    }

    @Override
    protected final void b() {
        this.source = null;
    }

    @Override
    public final boolean a(T t) {
        return super.a(t);
    }

    @Override
    public final boolean a(Throwable th) {
        return super.a(th);
    }
}
