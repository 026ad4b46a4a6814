/*
 * Binding value source that hands the given NavCue to NavHeaderLayout.childCues and returns
 * whatever that helper produces, unchanged.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class CueChildGetter implements ValueSource {
    public static final CueChildGetter INSTANCE = new CueChildGetter(0);

    private CueChildGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // Nothing is cached here, so each get call recomputes the result from the cue it receives.
        return NavHeaderLayout.childCues((NavCue) viewModel2);
    }

    public CueChildGetter(int i) {
    }
}
