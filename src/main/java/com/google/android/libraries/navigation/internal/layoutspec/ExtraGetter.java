/*
 * Binding source that reads the night-mode flag from a NavUiScreen model; OverlayLayout uses it to
 * choose which pre-draw callback its root gets.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class ExtraGetter implements ValueSource
{
    public static final ExtraGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        // Marks the value as varying with the model rather than fixed.
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        // The cast throws ClassCastException if this is bound to a model that is not a
        // NavUiScreen.
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        return navUiScreen.isNightMode();
    }
    
    static {
        INSTANCE = new ExtraGetter();
    }
}
