/*
 * Mutable collector for the text theme that ThemeSpec exposes. Each setter takes a nullable
 * platform value: it converts a Typeface with TypefaceSpecs.of, a color Integer with
 * ColorConstant.of and a size Float with Dimens.ofFloat, and stores null when given null, so
 * passing null clears a field set earlier. Setters return the builder for chaining, and build
 * passes the current fields into a new ThemeSpec.
 */
package com.google.android.libraries.navigation.internal.styles4;

import android.graphics.Typeface;

import com.google.android.libraries.navigation.internal.resources2.ColorConstant;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources.Dimens;
import com.google.android.libraries.navigation.internal.resources.TypefaceSpec;
import com.google.android.libraries.navigation.internal.resources.TypefaceSpecs;

public final class ThemeBuilder {
    /**
     * Fields are public and start null; any left null reach ThemeSpec as null, and its getters
     * return null for them.
     */
    public TypefaceSpec boldTypeface;
    public ColorResource color;
    public ColorResource secondaryColor;
    public Dimens secondarySize;
    public TypefaceSpec secondaryTypeface;
    public ColorResource shadowColor;
    public Dimens shadowRadius;
    public Dimens size;
    public Dimens spacing;
    public ColorResource strokeColor;
    public Dimens strokeWidth;
    public TypefaceSpec typeface;

    public final ThemeBuilder setBoldTypeface(Typeface typeface) {
        this.boldTypeface = typeface != null ? TypefaceSpecs.of(typeface) : null;
        return this;
    }

    public final ThemeBuilder setColor(Integer num) {
        // Unboxing happens only after the null check, so a null color does not throw.
        this.color = num != null ? ColorConstant.of(num.intValue()) : null;
        return this;
    }

    public final ThemeBuilder setSecondaryColor(Integer num) {
        this.secondaryColor = num != null ? ColorConstant.of(num.intValue()) : null;
        return this;
    }

    public final ThemeBuilder setSecondarySize(Float f) {
        // Example: setSecondarySize(14f) stores Dimens.ofFloat(14f), and setSecondarySize(null)
        // removes it again.
        this.secondarySize = f != null ? Dimens.ofFloat(f.floatValue()) : null;
        return this;
    }

    public final ThemeBuilder setSecondaryTypeface(Typeface typeface) {
        this.secondaryTypeface = typeface != null ? TypefaceSpecs.of(typeface) : null;
        return this;
    }

    public final ThemeBuilder setShadowColor(Integer num) {
        this.shadowColor = num != null ? ColorConstant.of(num.intValue()) : null;
        return this;
    }

    public final ThemeBuilder setShadowRadius(Float f) {
        this.shadowRadius = f != null ? Dimens.ofFloat(f.floatValue()) : null;
        return this;
    }

    public final ThemeBuilder setSize(Float f) {
        this.size = f != null ? Dimens.ofFloat(f.floatValue()) : null;
        return this;
    }

    public final ThemeBuilder setSpacing(Float f) {
        this.spacing = f != null ? Dimens.ofFloat(f.floatValue()) : null;
        return this;
    }

    public final ThemeBuilder setStrokeColor(Integer num) {
        this.strokeColor = num != null ? ColorConstant.of(num.intValue()) : null;
        return this;
    }

    public final ThemeBuilder setStrokeWidth(Float f) {
        this.strokeWidth = f != null ? Dimens.ofFloat(f.floatValue()) : null;
        return this;
    }

    public final ThemeBuilder setTypeface(Typeface typeface) {
        this.typeface = typeface != null ? TypefaceSpecs.of(typeface) : null;
        return this;
    }

    /**
     * Setters replace fields rather than changing the objects they hold, so later calls on this
     * builder do not alter a ThemeSpec already built.
     */
    public final ThemeSpec build() {
        return new ThemeSpec(this);
    }
}
