/*
 * Value source that passes a ManeuverCue to StepCueLayouts.stepCue and returns that result, unlike
 * the NavHeaderLayout-based getters beside it.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

public final class StepCueGetter implements ValueSource {
    public static final StepCueGetter INSTANCE = new StepCueGetter(0);

    private StepCueGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // Models that are not a ManeuverCue fail this cast with ClassCastException.
        return StepCueLayouts.stepCue((ManeuverCue) viewModel2);
    }

    public StepCueGetter(int i) {
    }
}
