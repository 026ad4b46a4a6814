/*
 * Item factory that produces the header text color from the Android Context through
 * NavHeaderLayout.headerTextColor. The returned color is computed from the context, not from the
 * cue.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.NavCue;

public final class HeaderTextColorGetter implements ItemFactory {
    /**
     * Shared instance. As an ItemFactory rather than a value source, it receives the Context that
     * the color lookup needs.
     */
    public static final HeaderTextColorGetter INSTANCE = new HeaderTextColorGetter(0);

    private HeaderTextColorGetter() {
    }

    @Override
    public final Object create(ViewModel2 viewModel2, Context context) {
        NavCue navCue = (NavCue) viewModel2;
        return NavHeaderLayout.headerTextColor(context);
    }

    public HeaderTextColorGetter(int i) {
    }
}
