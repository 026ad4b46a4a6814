/*
 * Item factory that returns NavHeaderLayout.isLargeScreen for the Context it is given. The answer
 * depends on the context rather than on the cue.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class LargeScreenGetter implements ItemFactory {
    /**
     * One stateless instance is shared, and the int constructor argument is ignored.
     */
    public static final LargeScreenGetter INSTANCE = new LargeScreenGetter(0);

    private LargeScreenGetter() {
    }

    @Override
    public final Object create(ViewModel2 viewModel2, Context context) {
        NavCue navCue = (NavCue) viewModel2;
        return NavHeaderLayout.isLargeScreen(context);
    }

    public LargeScreenGetter(int i) {
    }
}
