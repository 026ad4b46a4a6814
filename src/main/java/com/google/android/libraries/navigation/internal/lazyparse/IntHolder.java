/*
 * A mutable box around one int, set by the constructor.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

final class IntHolder {
    public int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
