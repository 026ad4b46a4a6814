/*
 * Value source that returns the content description held by the NavCue passed to get, so a view's
 * content description can be bound to the cue.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class ContentDescriptionGetter implements ValueSource {
    public static final ContentDescriptionGetter INSTANCE = new ContentDescriptionGetter(0);

    private ContentDescriptionGetter() {
    }

    @Override
    public final boolean isConstant() {
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        // The ViewModel2 must be a NavCue, or the cast throws ClassCastException.
        return ((NavCue) viewModel2).getContentDescription();
    }

    public ContentDescriptionGetter(int i) {
    }
}
