/*
 * Binding value source that exposes isEnabled() of the supplied NavCue, letting a bound property
 * follow the cue's enabled state.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class EnabledGetter implements ValueSource {
    public static final EnabledGetter INSTANCE = new EnabledGetter(0);

    private EnabledGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // The cast requires a NavCue model, and other ViewModel2 types throw ClassCastException.
        return ((NavCue) viewModel2).isEnabled();
    }

    public EnabledGetter(int i) {
    }
}
