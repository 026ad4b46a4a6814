/*
 * Collects the two colors for a DrawablePair. Both start as DEFAULT_DRAWABLE, setters wrap a raw
 * color int as a ColorConstant, and reset restores the defaults so one builder can produce several
 * pairs.
 */
package com.google.android.libraries.navigation.internal.styles4;

import com.google.android.libraries.navigation.internal.resources2.ColorConstant;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;

public final class DrawablePairBuilder {
    /**
     * Public, so callers can also assign any ColorResource directly.
     */
    public ColorResource first = DrawablePair.DEFAULT_DRAWABLE;
    public ColorResource second = DrawablePair.DEFAULT_DRAWABLE;

    public final DrawablePairBuilder reset() {
        this.first = DrawablePair.DEFAULT_DRAWABLE;
        this.second = DrawablePair.DEFAULT_DRAWABLE;
        return this;
    }

    public final DrawablePairBuilder setFirst(int color) {
        this.first = ColorConstant.of(color);
        return this;
    }

    public final DrawablePairBuilder setSecond(int color) {
        this.second = ColorConstant.of(color);
        return this;
    }

    public final DrawablePair build() {
        return new DrawablePair(this);
    }
}
