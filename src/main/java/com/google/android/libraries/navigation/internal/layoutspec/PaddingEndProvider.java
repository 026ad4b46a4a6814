/*
 * Wraps OverlayLayout.computeEndPadding as an ItemFactory, so the root's top margin is computed
 * per context from the owner's paddingEnabled flag. The model is cast but does not affect the
 * result.
 */
package com.google.android.libraries.navigation.internal.layoutspec;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.navcontract.NavUiScreen;

public final class PaddingEndProvider implements ItemFactory
{
    /**
     * Set once by the constructor; if it is null, create throws NullPointerException.
     */
    private OverlayLayout owner;
    
    @Override
    public final Object create(final ViewModel2 viewModel2, final Context context) {
        final OverlayLayout owner = this.owner;
        // The cast throws ClassCastException for a model that is not a NavUiScreen, even though
        // its value is unused.
        final NavUiScreen navUiScreen = (NavUiScreen)viewModel2;
        return owner.computeEndPadding(context);
    }
    
    public PaddingEndProvider(final OverlayLayout owner) {
        this.owner = owner;
    }
}
