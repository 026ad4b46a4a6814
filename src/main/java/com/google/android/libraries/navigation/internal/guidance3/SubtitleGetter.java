/*
 * Binding value source that returns getSubtitle() of the supplied NavCue, so a text property can
 * be bound to it.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class SubtitleGetter implements ValueSource {
    public static final SubtitleGetter INSTANCE = new SubtitleGetter(0);

    private SubtitleGetter() {
    }

    @Override
    public final boolean isConstant() {
        // Returns false because the subtitle comes from whichever cue is passed to get.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return ((NavCue) viewModel2).getSubtitle();
    }

    public SubtitleGetter(int i) {
    }
}
