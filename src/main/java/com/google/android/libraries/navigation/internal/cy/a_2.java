/*
 * Supplies four text style bindings, each a j holding a TEXT_APPEARANCE value and a TEXT_COLOR
 * value. a() and b() pair h.d with at.b.p(), while c() and d() pair h.b with at.b.n(), so each
 * pair returns identical content.
 */
package com.google.android.libraries.navigation.internal.cy;

import com.google.android.libraries.navigation.internal.res.h;
import com.google.android.libraries.navigation.internal.binding.b;
import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.binding.x;
import com.google.android.libraries.navigation.internal.qv.j;
import com.google.android.libraries.navigation.internal.resources2.au;

public final class a_2 {
    public static <T extends cq> j<T> a() {
        return j.a(ca.a(b.TEXT_APPEARANCE, h.d), ca.a(b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()));
    }

    public static <T extends cq> j<T> d() {
        return j.a(ca.a(b.TEXT_APPEARANCE, h.b), ca.a(b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.n()));
    }

    public static <T extends cq> j<T> b() {
        return j.a(ca.a(b.TEXT_APPEARANCE, h.d), ca.a(b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.p()));
    }

    public static <T extends cq> j<T> c() {
        return j.a(ca.a(b.TEXT_APPEARANCE, h.b), ca.a(b.TEXT_COLOR, com.google.android.libraries.navigation.internal.at.b.n()));
    }

    static {
        // Runs once when the class is initialized, so au.a(x.d) happens before the first of these
        // factories returns.
        au.a(x.d);
    }
}
