/*
 * Looks up a bq.a_2 by afs.bg key, or returns all of them in a map keyed by rm.x.
 */
package com.google.android.libraries.navigation.internal.so;

import java.util.Map;

public interface dg {
    com.google.android.libraries.navigation.internal.rm.bq.a_2 a(com.google.android.libraries.navigation.internal.afs.bg key);

    Map<com.google.android.libraries.navigation.internal.rm.x, com.google.android.libraries.navigation.internal.rm.bq.a_2> a();
}
