/*
 * Value source that returns isHighlighted() of the NavCue given to get, so a view can be bound to
 * the cue's highlighted state.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class HighlightedGetter implements ValueSource {
    public static final HighlightedGetter INSTANCE = new HighlightedGetter(0);

    private HighlightedGetter() {
    }

    @Override
    public final boolean isConstant() {
        // False, because the value is read from the cue at each call and so can change.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return ((NavCue) viewModel2).isHighlighted();
    }

    public HighlightedGetter(int i) {
    }
}
