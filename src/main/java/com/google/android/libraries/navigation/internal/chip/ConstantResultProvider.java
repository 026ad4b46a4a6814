/*
 * Supplies one stored drawable for every view model and context, ignoring both and returning the
 * reference as is. ChipBuilder.setIcon uses it so a fixed icon fits the per-model icon factory
 * slot.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

public final class ConstantResultProvider implements ItemFactory {
    private DrawableResource value;

    public ConstantResultProvider(DrawableResource drawableResource) {
        this.value = drawableResource;
    }

    @Override
    public final Object create(ViewModel2 viewModel2, Context context) {
        return this.value;
    }
}
