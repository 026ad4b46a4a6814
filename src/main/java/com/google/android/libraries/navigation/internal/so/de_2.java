/*
 * Reusable per-batch container holding styles, keys, per-index states and other lists, plus an
 * index e that builds d views over features. a() empties every one of these so the batch can be
 * filled again.
 */
package com.google.android.libraries.navigation.internal.so;

import com.google.android.libraries.navigation.internal.abd.ds;
import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.ArrayList;
import java.util.List;

public final class de_2 {
    private final e f = new e();
    public final List<em> a = new ArrayList<>();
    public final List<Object> b = new ArrayList<>();
    public final List<com.google.android.libraries.navigation.internal.abb.ax<com.google.android.libraries.navigation.internal.afs.bg>> c = new ArrayList<>();
    public final com.google.android.libraries.navigation.internal.ajj.bf<com.google.android.libraries.navigation.internal.rm.ag> d = new com.google.android.libraries.navigation.internal.ajj.bg<>();
    public final List<af> e = new ArrayList<>();

    /**
     * A null feature gives a d over an empty list instead of a one-element list.
     */
    public final d a(com.google.android.libraries.navigation.internal.afs.co feature) {
        return this.f.a(feature == null ? dz.h() : dz.a(feature));
    }

    public final void a(int index, ds<com.google.android.libraries.navigation.internal.afs.co> features) {
        this.f.a(index, features);
    }

    public final void a() {
        // The index is emptied by clearing its a collection directly.
        this.f.a.clear();
        this.c.clear();
        this.d.clear();
        this.a.clear();
        this.b.clear();
        this.e.clear();
    }

    /**
     * Index 0 is ignored. A null state removes any entry for the index, and a non-null state is
     * stored, replacing the previous one.
     */
    public final void a(int index, com.google.android.libraries.navigation.internal.rm.ag state) {
        if (index == 0) {
            return;
        }
        if (state == null) {
            if (this.d.b(index)) {
                this.d.a(index);
                return;
            }
            return;
        }
        this.d.a(index, state);
    }
}
