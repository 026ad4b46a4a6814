/*
 * Binding source that yields true only when panning is enabled on the NavUiScreen and it has a
 * non-null overlay host; OverlayLayout negates it to control the footer frame.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class HasSubtitleGetter implements ValueSource
{
    public static final HasSubtitleGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        // Both parts are required; the null check stops a missing host from counting as true.
        return navUiScreen.isPanEnabled() && navUiScreen.getOverlayHost() != null;
    }
    
    static {
        INSTANCE = new HasSubtitleGetter();
    }
}
