/*
 * Value source that returns NavHeaderLayout.hasNextStep for the supplied NavCue, so a view
 * property can follow whether the cue has a next step.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class NextStepGetter implements ValueSource {
    public static final NextStepGetter INSTANCE = new NextStepGetter(0);

    private NextStepGetter() {
    }

    @Override
    public final boolean isConstant() {
        // Non-constant, because the answer depends on the cue passed in.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return NavHeaderLayout.hasNextStep((NavCue) viewModel2);
    }

    public NextStepGetter(int i) {
    }
}
