/*
 * Binding source that yields true only when the NavUiScreen has its traffic toggle visible and has
 * non-null callbacks; OverlayLayout negates it to control the action frame.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class HasActionGetter implements ValueSource
{
    public static final HasActionGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        // Example: toggle visible but callbacks null gives false.
        return navUiScreen.isTrafficToggleVisible() && navUiScreen.getCallbacks() != null;
    }
    
    static {
        INSTANCE = new HasActionGetter();
    }
}
