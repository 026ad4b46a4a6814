/*
 * Immutable pair of bounds: a is the label area and b the viewport area, in the order dk builds
 * them.
 */
package com.google.android.libraries.navigation.internal.so;

public final class dj {
    public final com.google.android.libraries.navigation.internal.su.b a;
    public final com.google.android.libraries.navigation.internal.su.b b;

    public dj(com.google.android.libraries.navigation.internal.su.b labelBounds, com.google.android.libraries.navigation.internal.su.b viewportBounds) {
        this.a = labelBounds;
        this.b = viewportBounds;
    }
}
