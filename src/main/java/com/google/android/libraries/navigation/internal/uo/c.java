/*
 * Declares two operations that return a Future of Boolean, one taking a long delay and one taking
 * an es.k location.
 */
package com.google.android.libraries.navigation.internal.uo;

import java.util.concurrent.Future;

public interface c {
    Future<Boolean> a(long delay);

    Future<Boolean> a(com.google.android.libraries.navigation.internal.es.k location);
}
