package com.google.android.libraries.navigation.internal.nw;

import com.google.android.libraries.navigation.internal.ace.cd;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    // Waits for the given time, then reports whether the referent has been collected.
    private static boolean a(WeakReference<Object> referenceHolder, long timeoutMillis) {
        cd.a(timeoutMillis, TimeUnit.MILLISECONDS);
        return referenceHolder.get() == null;
    }

    /**
     * Allocates an object reachable only through a weak reference, so after the wait a true result
     * means a collection ran during the timeout.
     */
    public static boolean a(long timeoutMillis) {
        WeakReference<Object> referenceHolder = new WeakReference<Object>(new Object());
        return a(referenceHolder, timeoutMillis);
    }
}
