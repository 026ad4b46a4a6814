/*
 * Row definition for a dv.d entry: a() delegates to the inherited cu.k builder with flags true,
 * false, false, false and ahz.j.O wrapped by as.c.
 */
package com.google.android.libraries.navigation.internal.xa;

import com.google.android.libraries.navigation.internal.abb.as;

public class p extends com.google.android.libraries.navigation.internal.cu.k {
    @Override
    public final com.google.android.libraries.navigation.internal.qv.f<com.google.android.libraries.navigation.internal.dv.d> a() {
        return a(true, false, false, false, as.c(com.google.android.libraries.navigation.internal.ahz.j.O));
    }
}
