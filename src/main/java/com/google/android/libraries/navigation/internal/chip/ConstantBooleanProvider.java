/*
 * Supplies the same Boolean for every view model and context, ignoring both;
 * ChipBuilder.setEnabled stores its constant this way where a per-model enabled factory is
 * expected.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

public final class ConstantBooleanProvider implements ItemFactory {
    private boolean value;

    public ConstantBooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object create(ViewModel2 viewModel2, Context context) {
        return Boolean.valueOf(this.value);
    }
}
