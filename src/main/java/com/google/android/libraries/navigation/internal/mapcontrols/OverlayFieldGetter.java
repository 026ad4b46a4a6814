/*
 * A stateless Transformer that maps an OverlayEntry to its value field; apply throws
 * ClassCastException for any other input type.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import com.google.android.libraries.navigation.internal.util.Transformer;

public final class OverlayFieldGetter implements Transformer {
    public static final OverlayFieldGetter INSTANCE = new OverlayFieldGetter(0);

    @Override
    public final Object apply(Object obj) {
        return ((OverlayEntry) obj).value;
    }

    private OverlayFieldGetter() {
    }

    public OverlayFieldGetter(int i) {
    }
}
