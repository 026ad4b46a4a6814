/*
 * Turn icon built by TurnIconFactory from a Picture with a precomputed pixel size, crop bounds and
 * an integer value. Each getDrawable call asks the factory's PictureDrawableLoader for a new
 * Drawable.
 */
package com.google.android.libraries.navigation.internal.turnicon;

import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.navigation.internal.geometry.RectF2;
import com.google.android.libraries.navigation.internal.picturedrawable.SnapshotOptions;

final class DrawableTurnIcon implements TurnIcon {
    private final TurnIconFactory factory;
    private final Resources resources;
    private final Picture picture;
    private final int width;
    private final int height;
    private final RectF2 bounds;
    /**
     * TurnIconFactory.createIcon sets this to the whole-pixel anchor position, and getColor
     * returns it unchanged.
     */
    private final int color;

    DrawableTurnIcon(TurnIconFactory turnIconFactory, Resources resources, Picture picture, int width, int height, RectF2 bounds, int color) {
        this.factory = turnIconFactory;
        this.resources = resources;
        this.picture = picture;
        this.width = width;
        this.height = height;
        this.bounds = bounds;
        this.color = color;
    }

    @Override
    public final Drawable getDrawable() {
        // Renders the picture region given by bounds into a snapshot of width by height pixels. No
        // Drawable is cached, so a caller that needs to reuse one must keep the returned instance.
        return this.factory.renderer.createDrawable(this.resources, this.picture, SnapshotOptions.builder().setEnabled(true).setWidth(Integer.valueOf(this.width)).setHeight(Integer.valueOf(this.height)).setSourceBounds(this.bounds).build());
    }

    @Override
    public final int getColor() {
        return this.color;
    }
}
