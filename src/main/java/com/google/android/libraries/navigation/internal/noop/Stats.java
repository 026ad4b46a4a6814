/*
 * A stats holder whose value is always 0 because the constructor ignores its argument. EMPTY is
 * the shared instance.
 */
package com.google.android.libraries.navigation.internal.noop;

public final class Stats {
    public static final Stats EMPTY = new Stats(0);
    public final int value;

    private Stats(int i) {
        this.value = 0;
    }
}
