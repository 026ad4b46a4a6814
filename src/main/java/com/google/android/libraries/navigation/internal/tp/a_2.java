/*
 * Implements m with two fixed answers: b() is true when the collection built once in the
 * constructor holds any element, and a() always returns true; no shown code changes that
 * collection afterwards.
 */
package com.google.android.libraries.navigation.internal.tp;

import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.ahb.bc;
import com.google.android.libraries.navigation.internal.camera3.he;
import com.google.android.libraries.navigation.internal.mappin.m;

public final class a_2 implements m {
    private final int a;
    private final ev<he.c> b;
    /**
     * Starts as NONE, and no shown method reassigns it.
     */
    private m.a_2 c;

    public a_2(he context, int me) {
        this.a = me;
        this.b = ev.a(new bc(context.x, he.a));
        this.c = m.a_2.NONE;
    }

    @Override // com.google.android.libraries.navigation.internal.ri.m
    public final boolean b() {
        return !this.b.isEmpty();
    }

    @Override // com.google.android.libraries.navigation.internal.ri.m
    public final boolean a() {
        return true;
    }
}
