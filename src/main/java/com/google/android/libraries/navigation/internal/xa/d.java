/*
 * Singleton, context-aware binder that a_2 wraps with dd.a to set the header row's height from a
 * resource dimension; it does not read the view model.
 */
package com.google.android.libraries.navigation.internal.xa;

import android.content.Context;

import com.google.android.libraries.navigation.internal.binding.ak;
import com.google.android.libraries.navigation.internal.binding.bq;
import com.google.android.libraries.navigation.internal.binding.cq;

public final class d implements bq {
    public static final d a = new d();

    private d() {
    }

    // Header height depends on the screen configuration.
    @Override
    public final Object a(cq viewModel2, Context context) {
        // fu.c.c is selected when either ak.b or ak.c is true for this Context; fu.c.b is used
        // only when both are false.
        if (ak.b(context) || ak.c(context)) {
            return com.google.android.libraries.navigation.internal.ra.c.d(com.google.android.libraries.navigation.internal.fu.c.c);
        }

        return com.google.android.libraries.navigation.internal.ra.c.d(com.google.android.libraries.navigation.internal.fu.c.b);
    }
}
