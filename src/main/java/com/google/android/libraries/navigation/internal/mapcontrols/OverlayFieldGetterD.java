/*
 * A stateless Transformer that maps a ModelEntry to its model field; apply throws
 * ClassCastException for any other input type.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.util.Transformer;

public final class OverlayFieldGetterD implements Transformer {
    public static final OverlayFieldGetterD INSTANCE = new OverlayFieldGetterD(0);

    @Override
    public final Object apply(Object obj) {
        return ((ModelEntry) obj).model;
    }

    private OverlayFieldGetterD() {
    }

    public OverlayFieldGetterD(int i) {
    }
}
