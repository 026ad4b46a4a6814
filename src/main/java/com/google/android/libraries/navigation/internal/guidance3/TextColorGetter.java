/*
 * Value source that returns getTextColor() of the given NavCue. Unlike HeaderTextColorGetter, it
 * reads the color from the cue and not from a Context.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class TextColorGetter implements ValueSource {
    public static final TextColorGetter INSTANCE = new TextColorGetter(0);

    private TextColorGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // A model that is not a NavCue fails this cast with ClassCastException.
        return ((NavCue) viewModel2).getTextColor();
    }

    public TextColorGetter(int i) {
    }
}
