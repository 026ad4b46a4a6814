/*
 * Reads the label of a bound GuidanceLane model as the text of the second line in a card row.
 */
package com.google.android.libraries.navigation.internal.cardlist;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.stepviews.GuidanceLane;

public final class TitleBinder implements ValueSource {
    /**
     * Shared stateless instance referenced by CardItem.
     */
    public static final TitleBinder INSTANCE = new TitleBinder(0);

    private TitleBinder() {
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ValueSource
    public final Object get(ViewModel2 viewModel2) {
        // Throws ClassCastException if the bound model is not a GuidanceLane.
        return ((GuidanceLane) viewModel2).getLabel();
    }

    @Override // com.google.android.libraries.navigation.internal.binding.ValueSource
    public final boolean isConstant() {
        // Returning false marks the text as depending on the bound model rather than fixed.
        return false;
    }

    public TitleBinder(int i) {
    }
}
