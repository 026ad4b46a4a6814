/*
 * Collects ai labels into two separate lists: a() appends to the first and b() to the second.
 */
package com.google.android.libraries.navigation.internal.so;

import java.util.ArrayList;
import java.util.List;

public final class dd {
    private final List<ai> a = new ArrayList<>();
    private final List<ai> b = new ArrayList<>();

    public final void a(ai label) {
        this.a.add(label);
    }

    public final void b(ai label) {
        this.b.add(label);
    }
}
