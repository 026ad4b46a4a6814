/*
 * Immutable marker carrying one boolean flag, fixed when the object is constructed.
 */
package com.google.android.libraries.navigation.internal.fj;

import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

public final class ToggleState implements MarkerInterface {
    public final boolean enabled;

    public ToggleState(boolean z) {
        this.enabled = z;
    }
}
