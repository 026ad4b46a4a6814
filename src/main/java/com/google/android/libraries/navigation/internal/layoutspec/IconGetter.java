/*
 * Binding source that returns the NavUiScreen's mute controller; OverlayLayout binds it to the
 * SecondaryTextItem child inside the secondary frame.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class IconGetter implements ValueSource
{
    public static final IconGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        // Marks the value as varying with the model rather than fixed.
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        // May return null; this getter does not check it.
        return navUiScreen.getMuteController();
    }
    
    static {
        INSTANCE = new IconGetter();
    }
}
