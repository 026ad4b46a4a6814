/*
 * Value source for data binding that returns the isAlert() result of the NavCue passed to get, so
 * a view property can follow that cue's alert state.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class AlertGetter implements ValueSource {
    public static final AlertGetter INSTANCE = new AlertGetter(0);

    private AlertGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // Casts without checking, so a model that is not a NavCue throws ClassCastException.
        return ((NavCue) viewModel2).isAlert();
    }

    public AlertGetter(int i) {
    }
}
