/*
 * Wraps a list of glyph placements, some of which may be null, and records the largest scaled
 * width and height among them when it is built. Callers index into the run through getGlyph and
 * can tell every owner about its glyph through notifyGlyphs.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import java.util.List;

public final class GlyphRun {
    /**
     * Both maxima start at 0, so an empty run or one holding only nulls reports 0 by 0.
     */
    public float maxHeight = 0.0f;
    public float maxWidth = 0.0f;
    private final List<GlyphPlacement> glyphs;

    public final int size() {
        return this.glyphs.size();
    }

    /**
     * Returns null both for an index outside the list and for a null entry stored at a valid
     * index.
     */
    public final GlyphPlacement getGlyph(int i) {
        if (i < 0 || i >= this.glyphs.size()) {
            return null;
        }
        return this.glyphs.get(i);
    }

    /**
     * The given list is kept as is, and the maxima are computed only here, so later changes to the
     * list leave maxWidth and maxHeight stale.
     */
    public GlyphRun(List<GlyphPlacement> list) {
        this.glyphs = list;
        // Width and height maxima are taken independently; glyphs of 10x4 and 6x9 give 10 by 9,
        // which may belong to no single glyph.
        for (GlyphPlacement glyphPlacement : list) {
            if (glyphPlacement != null) {
                this.maxWidth = Math.max(this.maxWidth, glyphPlacement.scaledWidth());
                this.maxHeight = Math.max(this.maxHeight, glyphPlacement.scaledHeight());
            }
        }
    }

    /**
     * Skips null entries and calls each remaining placement's owner once, in list order.
     */
    public final void notifyGlyphs() {
        int size = this.glyphs.size();
        for (int i = 0; i < size; i++) {
            if (this.glyphs.get(i) != null) {
                this.glyphs.get(i).notifyOwner();
            }
        }
    }
}
