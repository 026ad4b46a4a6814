/*
 * Reads a Boolean from the wrapped value source for each view model, ignoring the context, so a
 * chip's checked state can follow its model through ChipBuilder.setCheckedIf.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;

public final class DbBooleanProvider implements ItemFactory {
    private ValueSource source;

    @Override
    public final Object create(ViewModel2 viewModel, Context context) {
        // A source value that is not a Boolean throws ClassCastException here.
        return (Boolean) this.source.get(viewModel);
    }

    public DbBooleanProvider(ValueSource valueSource) {
        this.source = valueSource;
    }
}
