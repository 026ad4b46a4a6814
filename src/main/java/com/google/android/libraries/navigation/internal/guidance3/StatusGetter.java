/*
 * Binding value source that returns getStatus() of the NavCue it is given, exposing the cue's
 * status to a view property.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class StatusGetter implements ValueSource {
    public static final StatusGetter INSTANCE = new StatusGetter(0);

    private StatusGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // The cast requires a NavCue, and other ViewModel2 types throw ClassCastException.
        return ((NavCue) viewModel2).getStatus();
    }

    public StatusGetter(int i) {
    }
}
