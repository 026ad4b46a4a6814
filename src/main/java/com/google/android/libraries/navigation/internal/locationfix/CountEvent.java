/*
 * Immutable a_2 event carrying one integer count, fixed at construction and read directly from the
 * public field.
 */
package com.google.android.libraries.navigation.internal.locationfix;

import com.google.android.libraries.navigation.internal.jn.a_2;

public final class CountEvent implements a_2 {
    public final int count;

    public CountEvent(int count) {
        this.count = count;
    }
}
