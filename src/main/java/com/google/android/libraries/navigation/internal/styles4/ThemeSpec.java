/*
 * Immutable snapshot of a ThemeBuilder served through ManeuverCue.ThemeLookup. Typeface and size
 * getters return the stored value as is, which is null for anything the builder never set. The
 * four color getters take an enabled flag and return the stored color only when it is true; when
 * it is false they return null whatever was set.
 */
package com.google.android.libraries.navigation.internal.styles4;

import com.google.android.libraries.navigation.internal.cues.ManeuverCue;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources.Dimens;
import com.google.android.libraries.navigation.internal.resources.TypefaceSpec;

public final class ThemeSpec implements ManeuverCue.ThemeLookup {
    private final ColorResource color;
    private final TypefaceSpec boldTypeface;
    private final ColorResource secondaryColor;
    private final Dimens secondarySize;
    private final TypefaceSpec secondaryTypeface;
    private final ColorResource shadowColor;
    private final Dimens shadowRadius;
    private final Dimens size;
    private final Dimens spacing;
    private final ColorResource strokeColor;
    private final Dimens strokeWidth;
    private final TypefaceSpec typeface;

    @Override
    public final Dimens getShadowRadius() {
        return this.shadowRadius;
    }

    @Override
    public final Dimens getSecondarySize() {
        return this.secondarySize;
    }

    @Override
    public final Dimens getSize() {
        return this.size;
    }

    @Override
    public final Dimens getSpacing() {
        return this.spacing;
    }

    @Override
    public final Dimens getStrokeWidth() {
        return this.strokeWidth;
    }

    @Override
    public final ColorResource getShadowColor(boolean enabled) {
        // Example: with a shadow color set, getShadowColor(true) returns it and
        // getShadowColor(false) returns null; unlike DrawablePair there is no default color to
        // fall back on.
        if (enabled) {
            return this.shadowColor;
        }
        return null;
    }

    @Override
    public final ColorResource getSecondaryColor(boolean enabled) {
        if (enabled) {
            return this.secondaryColor;
        }
        return null;
    }

    @Override
    public final ColorResource getColor(boolean enabled) {
        if (enabled) {
            return this.color;
        }
        return null;
    }

    @Override
    public final ColorResource getStrokeColor(boolean enabled) {
        if (enabled) {
            return this.strokeColor;
        }
        return null;
    }

    @Override
    public final TypefaceSpec getSecondaryTypeface() {
        return this.secondaryTypeface;
    }

    @Override
    public final TypefaceSpec getTypeface() {
        return this.typeface;
    }

    @Override
    public final TypefaceSpec getBoldTypeface() {
        return this.boldTypeface;
    }

    /**
     * Copies the builder's field references once; ThemeBuilder setters assign new objects instead
     * of changing the ones held here, so later builder calls leave this spec unchanged.
     */
    ThemeSpec(ThemeBuilder themeBuilder) {
        this.typeface = themeBuilder.typeface;
        this.color = themeBuilder.color;
        this.size = themeBuilder.size;
        this.spacing = themeBuilder.spacing;
        this.boldTypeface = themeBuilder.boldTypeface;
        this.strokeColor = themeBuilder.strokeColor;
        this.strokeWidth = themeBuilder.strokeWidth;
        this.secondaryTypeface = themeBuilder.secondaryTypeface;
        this.secondaryColor = themeBuilder.secondaryColor;
        this.secondarySize = themeBuilder.secondarySize;
        this.shadowColor = themeBuilder.shadowColor;
        this.shadowRadius = themeBuilder.shadowRadius;
    }
}
