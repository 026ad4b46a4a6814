/*
 * Value source that returns NavHeaderLayout.parentCues for the NavCue passed to get. It holds no
 * state, so one shared INSTANCE can serve every binding.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class CueParentGetter implements ValueSource {
    public static final CueParentGetter INSTANCE = new CueParentGetter(0);

    private CueParentGetter() {
    }

    @Override
    public final boolean isConstant() {
        // Returns false because the value varies with the cue being bound.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return NavHeaderLayout.parentCues((NavCue) viewModel2);
    }

    public CueParentGetter(int i) {
    }
}
