/*
 * Builds binding rules that connect view-model values to AttachableView properties: bindAll groups
 * rules for that view type, while forLoop and forLoader turn a value into an attribute keyed by
 * ViewProperty.LOOP or ViewProperty.LOADER. Every attribute built here carries the same
 * ViewPropertyBinder, whose handler later applies the value to the view.
 */
package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.b.AttachableView;
import com.google.android.libraries.navigation.internal.binding.EventHandler2;
import com.google.android.libraries.navigation.internal.binding.PropertyConditions;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.layout.AttributeSet2;
import com.google.android.libraries.navigation.internal.layout.ComponentGroup;
import com.google.android.libraries.navigation.internal.layout.ComponentHandle;
import com.google.android.libraries.navigation.internal.layout.ComponentRule;

/** Binding helpers for {@link AttachableView}. */
public final class Bindings {

    @SafeVarargs
    public static <T extends ViewModel2> ComponentHandle<T> bindAll(ComponentRule<T>... rules) {
        return new ComponentGroup<>(AttachableView.class, rules);
    }

    /**
     * Shared by every attribute this class builds, so all of them are dispatched through one
     * ViewPropertyBinder instance.
     */
    private static final EventHandler2 binder = new ViewPropertyBinder();

    public static <T extends ViewModel2> AttributeSet2<T> forLoop(Boolean looping) {
        return com.google.android.libraries.navigation.internal.binding.PropertyConditions.bind(ViewProperty.LOOP, looping, binder);
    }

    public static <T extends ViewModel2> AttributeSet2<T> forLoader(ResourceSource loader) {
        return com.google.android.libraries.navigation.internal.binding.PropertyConditions.bind(ViewProperty.LOADER, loader, binder);
    }
}
