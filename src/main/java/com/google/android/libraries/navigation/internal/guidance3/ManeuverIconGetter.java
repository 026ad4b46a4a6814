/*
 * Value source that hands the given NavCue to NavHeaderLayout.maneuverIcon and returns the result,
 * so icon selection stays in that helper.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class ManeuverIconGetter implements ValueSource {
    public static final ManeuverIconGetter INSTANCE = new ManeuverIconGetter(0);

    private ManeuverIconGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // The model must be a NavCue, or the cast fails with ClassCastException.
        return NavHeaderLayout.maneuverIcon((NavCue) viewModel2);
    }

    public ManeuverIconGetter(int i) {
    }
}
