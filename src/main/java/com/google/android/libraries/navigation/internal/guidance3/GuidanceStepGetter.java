/*
 * Binding value source that returns getGuidanceStep() of a ManeuverCue, unlike the getters here
 * that read from a NavCue.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

public final class GuidanceStepGetter implements ValueSource {
    public static final GuidanceStepGetter INSTANCE = new GuidanceStepGetter(0);

    private GuidanceStepGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // Any model that is not a ManeuverCue fails this cast with ClassCastException.
        return ((ManeuverCue) viewModel2).getGuidanceStep();
    }

    public GuidanceStepGetter(int i) {
    }
}
