/*
 * Binding source that yields true only when rotation is enabled on the NavUiScreen and a location
 * provider is present; OverlayLayout negates it to control the bottom frame.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class HasTitleGetter implements ValueSource
{
    public static final HasTitleGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        // Example: rotation enabled with a null provider gives false.
        return navUiScreen.isRotateEnabled() && navUiScreen.getLocationProvider() != null;
    }
    
    static {
        INSTANCE = new HasTitleGetter();
    }
}
