/*
 * Immutable a_2 event carrying a single on/off flag, set at construction and exposed as a public
 * field.
 */
package com.google.android.libraries.navigation.internal.locationfix;

import com.google.android.libraries.navigation.internal.jn.a_2;

public final class ToggleEvent implements a_2 {
    public final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
