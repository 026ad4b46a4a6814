/*
 * Value source that returns NavHeaderLayout.isSecondaryVisible for the NavCue passed to get, so a
 * bound view property can follow that result.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class SecondaryVisibleGetter implements ValueSource {
    /**
     * Stateless shared instance built through the int constructor, whose argument is ignored.
     */
    public static final SecondaryVisibleGetter INSTANCE = new SecondaryVisibleGetter(0);

    private SecondaryVisibleGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return NavHeaderLayout.isSecondaryVisible((NavCue) viewModel2);
    }

    public SecondaryVisibleGetter(int i) {
    }
}
