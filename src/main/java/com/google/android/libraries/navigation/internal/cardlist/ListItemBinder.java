/*
 * Reads the section state from a bound GuidanceSection model, for use as the button's click
 * listener value in CardListLayout.
 */
package com.google.android.libraries.navigation.internal.cardlist;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceSection;

public final class ListItemBinder implements ValueSource {
    /**
     * Shared instance used by the layout; the class holds no state.
     */
    public static final ListItemBinder INSTANCE = new ListItemBinder(0);

    private ListItemBinder() {
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ValueSource
    public final Object get(ViewModel2 viewModel2) {
        // Throws ClassCastException if the bound model is not a GuidanceSection.
        return ((GuidanceSection) viewModel2).getSectionState();
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ValueSource
    public final boolean isConstant() {
        // Returning false marks the value as depending on the model rather than fixed.
        return false;
    }

    public ListItemBinder(int i) {
    }
}
