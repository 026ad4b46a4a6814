/*
 * Immutable record of one placed glyph: its origin, advance, ascent, descent, cell size in columns
 * and rows, indices and a float scale. GlyphRun reads the scaled size to find its largest glyph,
 * and notifyOwner hands the placement back to the GlyphOwner it was built with. Every field is set
 * once in the constructor, so sharing an instance between runs cannot change its values.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class GlyphPlacement {
    public final int advance;
    public final int ascent;
    public final int columns;
    public final int descent;
    public final int glyphIndex;
    public final int kind;
    public final int lineIndex;
    public final GlyphOwner owner;
    public final int originX;
    public final int originY;
    public final int rows;
    public final float scale;

    /**
     * Cell rows times scale; for example 16 rows at scale 0.5 give 8.0.
     */
    public final float scaledHeight() {
        return ((float) this.rows) * this.scale;
    }

    public final float scaledWidth() {
        return ((float) this.columns) * this.scale;
    }

    public GlyphPlacement(GlyphOwner owner2, int kind2, int originX2, int originY2, int advance2, int ascent2, int descent2, int columns2, int rows2, int glyphIndex2, int lineIndex2, float scale2) {
        this.originX = originX2;
        this.originY = originY2;
        this.advance = advance2;
        this.ascent = ascent2;
        this.descent = descent2;
        this.columns = columns2;
        this.rows = rows2;
        this.glyphIndex = glyphIndex2;
        this.lineIndex = lineIndex2;
        this.scale = scale2;
        this.owner = owner2;
        this.kind = kind2;
    }

    /**
     * Calls back the owning GlyphOwner with this placement; owner is never checked, so a null
     * owner throws here.
     */
    public final void notifyOwner() {
        this.owner.onGlyphNotified(this);
    }
}
