/*
 * Sets up StrokeProgram and passes it zoom-derived uniforms each time the base class's a(...)
 * runs. setZoom computes a width scale, the two texture rows to blend for the current zoom and a
 * quarter-step pixel scale. The draw override calls the base method, then sends these values, plus
 * alpha and thickness, to the locations StrokeProgram looked up in its own a(ca, int). Texture
 * coordinates assume StrokeTextureBuilder's layout: 6 texels per zoom level in a texture of the
 * builder's width.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.by;
import com.google.android.libraries.geo.mapcore.renderer.ca;
import com.google.android.libraries.geo.mapcore.renderer.ej;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.x;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.overlay2.l;
import com.google.android.libraries.navigation.internal.overlay2.m;

public final class StrokeRenderer extends em {
    private float pixelScale;
    public float thickness;
    private float zoomLevel;
    private float baseWidth;
    private final float dashStep;
    private final float halfDashStep;
    private float fixedScale;
    private final float dashOffsetScale;
    private float[] dashes;
    private float scaleFactor;
    public float alpha;

    /**
     * The step of 6 texels per level matches the four colors and two width ints
     * StrokeTextureBuilder writes per level; zoomLevel becomes baseWidth, the width multiplier in
     * setZoom.
     */
    public StrokeRenderer(StrokeTextureBuilder strokeTextureBuilder, float zoomLevel) {
        this(strokeTextureBuilder.width, 6, StrokeProgram.class, zoomLevel, 1.0f);
    }

    private StrokeRenderer(int textureWidth, int rowOffset, Class<? extends ej> programClass, float zoomLevel, float fixedScale) {
        super(programClass);
        this.dashes = new float[4];
        this.scaleFactor = 1.0f;
        this.thickness = 1.0f;
        this.baseWidth = zoomLevel;
        this.fixedScale = 1.0f;
        // With width 32, dashOffsetScale is 6/32 = 0.1875, dashStep is 1/32 and halfDashStep is
        // 1/64, all in texture coordinates.
        this.dashOffsetScale = ((float) rowOffset) / ((float) textureWidth);
        this.dashStep = 1.0f / ((float) textureWidth);
        this.halfDashStep = dashStep * 0.5f;
    }

    @Override
    protected final void a(
            ca textureUploader,
            at logEventWrapper,
            x renderContext,
            float[] modelMatrix,
            float[] viewMatrix,
            float[] projectionMatrix) {
        // Uniforms are set after the base method's work, using the program held in h.
        super.a(textureUploader, logEventWrapper, renderContext, modelMatrix, viewMatrix, projectionMatrix);
        applyUniforms(textureUploader);
    }

    private final void applyUniforms(ca textureUploader) {
        // Pairs used: alpha to alphaLoc, thickness to pixelScaleLoc, scaleFactor to thicknessLoc,
        // pixelScale to zoomLoc and zoomLevel to scaleLoc; field and location names differ, so
        // change both sides together.
        StrokeProgram strokeProgram = av.a((StrokeProgram) h);
        textureUploader.a(strokeProgram.alphaLoc, alpha);
        textureUploader.a(strokeProgram.pixelScaleLoc, thickness);
        textureUploader.a(strokeProgram.dashStepLoc, dashStep);
        // The dashes array is passed with count 1 and offset 0, all four floats as one element.
        textureUploader.b(strokeProgram.dashesLoc, 1, dashes, 0);
        textureUploader.a(strokeProgram.thicknessLoc, scaleFactor);
        textureUploader.a(strokeProgram.zoomLoc, pixelScale);
        textureUploader.a(strokeProgram.scaleLoc, zoomLevel);
    }

    public final void setZoom(float zoom, float referenceZoom) {
        zoomLevel = zoom;
        float zoomDelta = zoom - referenceZoom;
        // Width halves for each zoom level above referenceZoom and is then multiplied by 1.25,
        // e.g. baseWidth 1 with delta 1 gives 0.625 and with delta -1 gives 2.5.
        scaleFactor = baseWidth * ((float) Math.pow(2.0d, (double) (-zoomDelta))) * 1.25f;
        // Pick the two texture rows to blend between and the blend factor.
        int level;
        int floor;
        float lerp;
        // The four rows match the four zoom levels StrokeTextureBuilder writes. Delta 3 and above
        // pins rows 2 and 3 fully blended; below 0 uses rows 0 and 1 with no blend. Otherwise
        // delta 1.25 gives rows 1 and 2 with blend 0.25, and delta 2.99 gives rows 2 and 3 with
        // blend 0.99, so the pin at 3 joins smoothly.
        if (zoomDelta >= 3.0f) {
            floor = 3;
            level = 2;
            lerp = 1.0f;
        } else {
            lerp = 0.0f;
            if (zoomDelta < 0.0f) {
                floor = 1;
                level = 0;
            } else {
                level = (int) zoomDelta;
                lerp = zoomDelta - level;
                floor = level + 1;
            }
        }
        setDashes(lerp, (float) level, (float) floor);
        // updateScale takes the reference zoom first and the current zoom second.
        updateScale(referenceZoom, zoom);
    }

    private final void setDashes(float blend, float lowerLevel, float upperLevel) {
        // dashes holds the blend, then the lower and upper row coordinates, then the lower row
        // number itself.
        dashes[0] = blend;
        // Converts a row level to a texture coordinate. The half step added here is half a texel,
        // which is dashStep times 0.5.
        dashes[1] = (lowerLevel * dashOffsetScale) + halfDashStep;
        // Level 1 gives 0.1875 + 0.015625 = 0.203125, the centre of texel 6 of 32; level 2 gives
        // the centre of texel 12.
        dashes[2] = (upperLevel * dashOffsetScale) + halfDashStep;
        dashes[3] = lowerLevel;
    }

    /**
     * level is the reference zoom and level2 the current zoom, e.g. zoom 10.3 and reference 10:
     * floor(41.2) = 41 quarters = 10.25, so pixelScale = 2^0.25 ≈ 1.19 with fixedScale 1.
     */
    private final void updateScale(float level, float level2) {
        // The zoom is snapped down to quarter steps.
        pixelScale = ((float) Math.pow(
                        2.0d,
                        ((double) (((float) Math.floor((double) (level2 / 0.25f)))
                                        * 0.25f))
                                - ((double) level)))
                / fixedScale;
    }

    /**
     * Shader program whose sources, attribute names and uniform names come from l and m; one
     * VERTEX_TEXTURES flag, read at construction, picks both the shader branch and the attribute
     * list.
     */
    public static class StrokeProgram extends ej {
        private final l source;
        public int alphaLoc;
        public int thicknessLoc;
        public int pixelScaleLoc;
        public int dashStepLoc;
        public int dashesLoc;
        private int dashLoc;
        private int vertexLoc;
        private int offsetLoc;
        public int zoomLoc;
        public int scaleLoc;
        /**
         * Read once per program instance; both shader strings and c() follow this value.
         */
        private boolean useVertexTextures = by.a().a();
        private final String[] vertexAttributes;
        private final String[] fragmentAttributes;

        public StrokeProgram() {
            l shaderSource = new l();
            source = shaderSource;
            // The "unused" entries keep d.b and d.c at indices 4 and 5 in both lists; only the
            // list used without vertex textures adds d.d and d.e at 6 and 7.
            vertexAttributes = new String[] {shaderSource.d.a, "unused", "unused", "unused", shaderSource.d.b, shaderSource.d.c};
            fragmentAttributes = new String[] {shaderSource.d.a, "unused", "unused", "unused", shaderSource.d.b, shaderSource.d.c, shaderSource.d.d, shaderSource.d.e};
        }

        @Override
        public final String a() {
            // Both sources get the same define, so the two stages agree on the branch.
            return (useVertexTextures ? "#define VERTEX_TEXTURES\n" : "") + source.b;
        }

        @Override
        public final String b() {
            return (useVertexTextures ? "#define VERTEX_TEXTURES\n" : "") + source.a;
        }

        @Override
        protected final void a(ca textureUploader, int i) {
            // Runs with program handle i and fills the public locations that applyUniforms reads;
            // until it has run they hold 0.
            m uniforms = source.c;
            r = textureUploader.a(i, uniforms.g);
            int dashLocation = textureUploader.a(i, uniforms.k);
            dashLoc = dashLocation;
            // The dash location gets 1, and the offset location, plus the vertex location when
            // vertex textures are on, get 0; these are set once here, not on each draw.
            textureUploader.b(dashLocation, 1);
            if (useVertexTextures) {
                int vertexLocation = textureUploader.a(i, uniforms.h);
                vertexLoc = vertexLocation;
                textureUploader.b(vertexLocation, 0);
            }
            int offsetLocation = textureUploader.a(i, uniforms.j);
            offsetLoc = offsetLocation;
            textureUploader.b(offsetLocation, 0);
            alphaLoc = textureUploader.a(i, uniforms.f);
            pixelScaleLoc = textureUploader.a(i, uniforms.e);
            dashStepLoc = textureUploader.a(i, uniforms.d);
            dashesLoc = textureUploader.a(i, uniforms.i);
            thicknessLoc = textureUploader.a(i, uniforms.c);
            zoomLoc = textureUploader.a(i, uniforms.b);
            scaleLoc = textureUploader.a(i, uniforms.a);
        }

        @Override
        public final String[] c() {
            return useVertexTextures ? vertexAttributes : fragmentAttributes;
        }
    }
}
