/*
 * Binding value source that returns getTitle() of the NavCue passed to get, so a title property
 * can be bound to the cue.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class TitleGetter implements ValueSource {
    public static final TitleGetter INSTANCE = new TitleGetter(0);

    private TitleGetter() {
    }

    @Override
    public final boolean isConstant() {
        // Non-constant, because the title varies with the cue.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return ((NavCue) viewModel2).getTitle();
    }

    public TitleGetter(int i) {
    }
}
