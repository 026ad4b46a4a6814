/*
 * Binding value source that returns getIcon() of the supplied NavCue as the bound value.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class IconGetter implements ValueSource {
    public static final IconGetter INSTANCE = new IconGetter(0);

    private IconGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // Casting requires a NavCue, and any other model throws ClassCastException.
        return ((NavCue) viewModel2).getIcon();
    }

    public IconGetter(int i) {
    }
}
