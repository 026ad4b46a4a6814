/*
 * A Handler2 that does no work: every handle call returns the shared empty result from Empties,
 * and snapshot always returns Stats.EMPTY. Callers can hold one shared instance wherever a handler
 * is needed.
 */
package com.google.android.libraries.navigation.internal.noop;

import com.google.android.libraries.navigation.internal.ace.bb;
import com.google.android.libraries.navigation.internal.clientmetrics.ai;

public final class NoopHandler implements Handler2 {
    public static final NoopHandler INSTANCE = new NoopHandler(0);

    private NoopHandler() {
    }

    @Override
    public final bb handle(ai.n log) {
        return Empties.emptyResult();
    }

    @Override
    public final Stats snapshot() {
        return Empties.emptyStats();
    }

    /**
     * The int argument is ignored. This is the constructor INSTANCE uses.
     */
    public NoopHandler(int i) {
    }
}
