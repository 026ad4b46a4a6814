/*
 * Interface whose a(...) takes viewport, label batch, placement, anchor, flag, sorter and shape
 * query and returns boolean, plus four void and two boolean no-argument methods.
 */
package com.google.android.libraries.navigation.internal.so;

interface df {
    void a();

    boolean a(com.google.android.libraries.navigation.internal.rv.y viewport, de_2 labelBatch, com.google.android.libraries.navigation.internal.st.d placement, com.google.android.libraries.navigation.internal.tg.ap calloutAnchor, boolean enabled, ei labelSorter, com.google.android.libraries.navigation.internal.rm.ar shapeQuery);

    void b();

    void c();

    void d();

    boolean e();

    boolean f();
}
