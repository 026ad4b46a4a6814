/*
 * Value source that passes the given NavCue to NavHeaderLayout.isExpandable and returns that
 * result for binding to a view property.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class ExpandableGetter implements ValueSource {
    public static final ExpandableGetter INSTANCE = new ExpandableGetter(0);

    private ExpandableGetter() {
    }

    @Override
    public final boolean isConstant() {
        // Non-constant, since the answer is computed from whichever cue is passed to get.
        return false;
    }

    @Override
    public final Object get(ViewModel2 viewModel2) {
        return NavHeaderLayout.isExpandable((NavCue) viewModel2);
    }

    public ExpandableGetter(int i) {
    }
}
