/*
 * Supplies the shared empty values that NoopHandler returns: the single Stats.EMPTY instance and
 * the constant ax.a.
 */
package com.google.android.libraries.navigation.internal.noop;

import com.google.android.libraries.navigation.internal.ace.ax;
import com.google.android.libraries.navigation.internal.ace.bb;

public final class Empties {
    public static Stats emptyStats() {
        return Stats.EMPTY;
    }

    public static bb emptyResult() {
        return ax.a;
    }
}
