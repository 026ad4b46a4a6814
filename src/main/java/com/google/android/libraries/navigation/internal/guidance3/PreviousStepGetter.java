/*
 * Binding value source that returns NavHeaderLayout.hasPreviousStep for the given NavCue. It is
 * the counterpart of NextStepGetter.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class PreviousStepGetter implements ValueSource {
    public static final PreviousStepGetter INSTANCE = new PreviousStepGetter(0);

    private PreviousStepGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // Recomputed on each get. The cast requires a NavCue model.
        return NavHeaderLayout.hasPreviousStep((NavCue) viewModel2);
    }

    public PreviousStepGetter(int i) {
    }
}
