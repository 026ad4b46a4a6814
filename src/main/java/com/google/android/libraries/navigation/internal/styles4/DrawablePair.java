/*
 * Immutable pair of color resources built by DrawablePairBuilder and read through
 * ManeuverCue.ColorLookup. When enabled each getter returns its configured color, and when
 * disabled both fall back to DEFAULT_DRAWABLE.
 */
package com.google.android.libraries.navigation.internal.styles4;

import com.google.android.libraries.navigation.internal.cues.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.sharedres.ColorTokens;

public final class DrawablePair implements ManeuverCue.ColorLookup {
    public static final ColorResource DEFAULT_DRAWABLE = AndroidResource.color(ColorTokens.DEFAULT);
    private final ColorResource firstDrawable;
    private final ColorResource secondDrawable;

    @Override
    public final ColorResource firstColor(boolean enabled) {
        return enabled ? this.firstDrawable : DEFAULT_DRAWABLE;
    }

    @Override
    public final ColorResource secondColor(boolean enabled) {
        return enabled ? this.secondDrawable : DEFAULT_DRAWABLE;
    }

    /**
     * Takes the builder's fields as they are at build time, so a builder reused afterwards does
     * not change pairs already built.
     */
    DrawablePair(DrawablePairBuilder drawablePairBuilder) {
        this.firstDrawable = drawablePairBuilder.first;
        this.secondDrawable = drawablePairBuilder.second;
    }
}
