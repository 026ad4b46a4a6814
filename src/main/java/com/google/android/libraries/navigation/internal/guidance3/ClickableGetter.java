/*
 * Value source that asks NavHeaderLayout.isClickable about the NavCue passed to get, so a bound
 * view property can track whether that cue is clickable.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class ClickableGetter implements ValueSource {
    public static final ClickableGetter INSTANCE = new ClickableGetter(0);

    private ClickableGetter() {
    }

    @Override
    public final boolean isConstant() {
        // Not constant, because the result depends on the cue supplied at each get.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return NavHeaderLayout.isClickable((NavCue) viewModel2);
    }

    public ClickableGetter(int i) {
    }
}
