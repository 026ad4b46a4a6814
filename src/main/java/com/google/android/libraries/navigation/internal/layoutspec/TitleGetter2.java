/*
 * Binding source that returns the NavUiScreen's location provider; OverlayLayout binds it to the
 * MapViewLayout child inside the bottom frame.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class TitleGetter2 implements ValueSource
{
    public static final TitleGetter2 INSTANCE;
    
    @Override
    public final boolean isConstant() {
        // Marks the value as varying with the model rather than fixed.
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        // May return null; HasTitleGetter's gate is what checks for a missing provider.
        return navUiScreen.getLocationProvider();
    }
    
    static {
        INSTANCE = new TitleGetter2();
    }
}
