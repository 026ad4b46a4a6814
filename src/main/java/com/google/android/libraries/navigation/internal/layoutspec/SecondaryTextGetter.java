/*
 * Binding source that returns the NavUiScreen's callbacks; OverlayLayout's action frame passes
 * them to ActionItem, and HasActionGetter gates on the same value being non-null.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class SecondaryTextGetter implements ValueSource
{
    public static final SecondaryTextGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        // Marks the value as varying with the model rather than fixed.
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        // May return null; here HasActionGetter is the only check against that.
        return navUiScreen.getCallbacks();
    }
    
    static {
        INSTANCE = new SecondaryTextGetter();
    }
}
