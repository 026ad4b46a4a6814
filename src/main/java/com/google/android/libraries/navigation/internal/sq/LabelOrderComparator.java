/*
 * Compares two AccessibleLabels by their rendered-bound coordinates and then their ids, through a
 * br.a call chain, for the observer's boundsOrder field.
 */
package com.google.android.libraries.navigation.internal.sq;

import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.geometry.b;

import java.util.Comparator;

final class LabelOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return compareLabels((AccessibleLabel)first, (AccessibleLabel)second);
    }

    /**
     * Pairs go to br.a in the order top (d), right (c), bottom (a), left (b), as getBounds maps
     * them to Rect, followed by the label ids.
     */
    private static int compareLabels(AccessibleLabel l, AccessibleLabel r) {
        b leftBounds = l.getRenderedBounds();
        b rightBounds = r.getRenderedBounds();
        return br.a.a(leftBounds.d(), rightBounds.d()).a(leftBounds.c(), rightBounds.c()).a(leftBounds.a(), rightBounds.a()).a(leftBounds.b(), rightBounds.b()).a(l.getLabelId(), r.getLabelId()).a();
    }
}
