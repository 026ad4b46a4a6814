/*
 * Abstract value for an accessible map label: an id, its bg render op and its rendered bounds;
 * create builds an AccessibleLabelValue, which rejects a null op or bounds.
 */
package com.google.android.libraries.navigation.internal.sq;

import com.google.android.libraries.navigation.internal.linestyle.bg;
import com.google.android.libraries.navigation.internal.geometry.b;

public abstract class AccessibleLabel {
    public static AccessibleLabel create(int labelId, bg labelRenderOp, b renderedBounds) {
        return new AccessibleLabelValue(labelId, labelRenderOp, renderedBounds);
    }

    public abstract int getLabelId();

    public abstract b getRenderedBounds();

    public abstract bg getLabelRenderOp();
}
