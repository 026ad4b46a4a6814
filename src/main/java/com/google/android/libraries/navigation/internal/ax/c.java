/*
 * Supplies view binding attributes built with ca.a: two width-and-height pairs grouped by j.a, and
 * two single text-color attributes, each from a fixed size or color constant.
 */
package com.google.android.libraries.navigation.internal.ax;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.qv.ac;
import com.google.android.libraries.navigation.internal.qv.j;
import com.google.android.libraries.navigation.internal.qv.m;
import com.google.android.libraries.navigation.internal.resources2.x;

@Deprecated
public final class c {
    /**
     * T only carries the cq subtype through to j; the attribute array is the same for every T.
     */
    @Deprecated
    public static <T extends cq> j<T> a() {
        // Both dimensions use ra.a_2.a(24.0d), giving a square size; b() builds the same pair with
        // 44.0d.
        return j.a(new m[]{
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                        com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                        com.google.android.libraries.navigation.internal.ra.a_2.a(24.0d))});
    }

    @Deprecated
    public static <T extends cq> j<T> b() {
        return j.a(new m[]{
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_WIDTH,
                        com.google.android.libraries.navigation.internal.ra.a_2.a(44.0d)),
                ca.a(com.google.android.libraries.navigation.internal.qr.b.LAYOUT_HEIGHT,
                        com.google.android.libraries.navigation.internal.ra.a_2.a(44.0d))});
    }

    /**
     * Resolves ar.a_2.z to an x through ra.c.b and binds it as TEXT_COLOR; d() follows the same
     * steps with ar.a_2.P.
     */
    @Deprecated
    public static <T extends cq> ac<T> c() {
        x color = com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.z);
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, color);
    }

    @Deprecated
    public static <T extends cq> ac<T> d() {
        x color = com.google.android.libraries.navigation.internal.ra.c.b(com.google.android.libraries.navigation.internal.ar.a_2.P);
        return ca.a(com.google.android.libraries.navigation.internal.qr.b.TEXT_COLOR, color);
    }
}
