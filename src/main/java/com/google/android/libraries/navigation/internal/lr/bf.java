/*
 * Fetches the executor for a thread type from a bc, asking the bc to create it when missing.
 */
package com.google.android.libraries.navigation.internal.lr;

import com.google.android.libraries.navigation.internal.abb.av;

import java.util.concurrent.Executor;

public final class bf {
    public static Executor a(bc target, bh threadType) {
        return (Executor) av.a(target.a(threadType, true), "No Executor for %s", (Object) threadType);
    }
}
