/*
 * Holds what bc.a_2 passes in, namely layout info, an executor, an authenticator and a config
 * source. It also has a string-keyed concurrent map, a list of k values, and a static object
 * shared by all instances.
 */
package com.google.android.libraries.navigation.internal.bc;

import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.abu.routing.k;
import com.google.android.libraries.navigation.internal.config.h;
import com.google.android.libraries.navigation.internal.threading.at;
import com.google.android.libraries.navigation.internal.na.l;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class b {
    private final ConcurrentHashMap<String, k> g = new ConcurrentHashMap<>();
    /**
     * Unlike g, this is a plain ArrayList with no synchronization of its own.
     */
    private final List<k> h = new ArrayList<>();
    private static final c a = c.a("com/google/android/libraries/navigation/internal/bc/b");
    private static final Object b = new Object();
    private final l c_3;
    private final Executor d;
    private final com.google.android.libraries.navigation.internal.qh.a_2 e;
    private final com.google.android.libraries.navigation.internal.aim.a_2<h> f;

    b(l layoutInfo, Executor executor, com.google.android.libraries.navigation.internal.qh.a_2 authenticator,
            com.google.android.libraries.navigation.internal.aim.a_2<h> configSource) {
        this.c_3 = layoutInfo;
        // The executor is stored wrapped in an at instance rather than as given.
        this.d = new at(executor);
        this.e = authenticator;
        this.f = configSource;
    }
}
