/*
 * Interface taking bo layers or a de_2 batch, plus two query methods.
 */
package com.google.android.libraries.navigation.internal.so;

public interface db {
    com.google.android.libraries.navigation.internal.afu.u a();

    void a(bo renderLayer);

    void a(de_2 labelBatch);

    void b(bo renderLayer);

    boolean d();
}
