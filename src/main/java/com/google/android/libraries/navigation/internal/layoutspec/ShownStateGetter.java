/*
 * Binding source that reads the shown flag from a NavUiOverlayHost model rather than a
 * NavUiScreen, so it only fits layouts bound to an overlay host.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiOverlayHost;

public final class ShownStateGetter implements ValueSource
{
    public static final ShownStateGetter INSTANCE;
    
    @Override
    public final boolean isConstant() {
        // Marks the value as varying with the model rather than fixed.
        return false;
    }
    
    @Override
    public final Object get(final ViewModel2 viewModel2) {
        // The cast throws ClassCastException if this is bound to any other model type.
        final NavUiOverlayHost navUiOverlayHost = (NavUiOverlayHost)viewModel2;
        return navUiOverlayHost.isShown();
    }
    
    static {
        INSTANCE = new ShownStateGetter();
    }
}
