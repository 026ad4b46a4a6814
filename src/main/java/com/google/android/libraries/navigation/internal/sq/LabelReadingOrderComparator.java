/*
 * Compares two AccessibleLabels by their rendered-bound coordinates and then their ids; the
 * snapshot observer sorts its label list with it.
 */
package com.google.android.libraries.navigation.internal.sq;

import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.geometry.b;

import java.util.Comparator;

final class LabelReadingOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return compareLabels((AccessibleLabel)first, (AccessibleLabel)second);
    }

    /**
     * Pairs go to br.a in the order top (d), left (b), bottom (a), right (c), as getBounds maps
     * them to Rect, followed by the label ids.
     */
    private static int compareLabels(AccessibleLabel l, AccessibleLabel r) {
        b leftBounds = l.getRenderedBounds();
        b rightBounds = r.getRenderedBounds();
        return br.a.a(leftBounds.d(), rightBounds.d()).a(leftBounds.b(), rightBounds.b()).a(leftBounds.a(), rightBounds.a()).a(leftBounds.c(), rightBounds.c()).a(l.getLabelId(), r.getLabelId()).a();
    }
}
