/*
 * Draws up to 64 items with one x shader program. a(List, cb, es) packs each item into two int
 * arrays: four ints for color spans and eight for texture data. It also records whether any item
 * is textured. The render override then uploads zoom-derived uniforms, the optional texture and
 * both arrays, so the list method must run first for a frame to show current items.
 */
package com.google.android.libraries.navigation.internal.tc;

import androidx.core.math.MathUtils;

import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.ca;
import com.google.android.libraries.geo.mapcore.renderer.ej;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.es;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.style.by;
import com.google.android.libraries.navigation.internal.style.cb;

import java.util.List;

/**
 * Renders up to 64 items with optional textures, using uniform arrays to map each vertex to its
 * item.
 */
public final class y extends em {

    /**
     * Shared empty array, so uploads before any items arrive never see null.
     */
    private static final int[] b = new int[0];

    public static class a_2 extends ej {

        private final x l = new x();

        public int i;
        public int a;
        public int k;
        public int c;
        public int d;
        public int f;
        public int g;
        public int e;
        public int j;
        public int b;
        public int h;

        private final String[] m = {l.d.a, "unused", "unused", "unused", l.d.b};

        @Override
        public final String a() {
            return l.b;
        }

        @Override
        public final String b() {
            return l.a;
        }

        @Override
        protected final void a(ca textureUploader, int programId) {
            // Each location is looked up by a name held in x's z object and kept for the render
            // pass.
            z section = l.c;
            this.a = textureUploader.a(programId, section.a);
            this.b = textureUploader.a(programId, section.b);
            this.r = textureUploader.a(programId, section.c);
            this.c = textureUploader.a(programId, section.d);
            this.d = textureUploader.a(programId, section.e);
            this.e = textureUploader.a(programId, section.f);
            this.f = textureUploader.a(programId, section.g);
            this.g = textureUploader.a(programId, section.h);
            this.h = textureUploader.a(programId, section.i);
            this.i = textureUploader.a(programId, section.j);
            this.j = textureUploader.a(programId, section.k);
            this.k = textureUploader.a(programId, section.l);
        }

        @Override
        public final String[] c() {
            return m;
        }
    }

    private int e;
    private int[] c;
    private int[] d_3;
    private cb g;
    private es i;
    private boolean f;

    // Current camera zoom.
    public float a;

    public y() {
        super(a_2.class);
        c = b;
        d_3 = b;
    }

    @Override
    protected final void a(ca textureUploader, at logEventWrapper,
                        com.google.android.libraries.geo.mapcore.renderer.x renderContext, float[] mvpMatrix,
                        float[] referenceOrigin, float[] viewportSize) {

        super.a(textureUploader, logEventWrapper, renderContext, mvpMatrix, referenceOrigin, viewportSize);

        a_2 ov = av.a((a_2) this.h);
        es tex = this.i;

        // Texturing is switched on only when some item needs it and both tile info and a texture
        // are present; otherwise the flag is uploaded as 0.
        if (f && g != null && tex != null) {
            textureUploader.b(ov.a, 1);

            float flooredZoom = (float) Math.floor(a);
            float fractionalZoom = a - flooredZoom;
            float glZoomFactor = (float) Math.pow(2.0, fractionalZoom);
            // Zoom 14.9 gives floored 14 and fraction 0.9, so the factor is 2^0.9 ≈ 1.87. Blend is
            // (0.9 − 0.75) × 4 = 0.6, which makes the vec4 (0.6, 1.87, 0.4, 0.1).
            float blend = MathUtils.clamp((fractionalZoom - 0.75f) * 4.0f, 0.0f, 1.0f);

            textureUploader.a(ov.h, fractionalZoom);
            textureUploader.a(ov.i, blend, glZoomFactor, 1.0f - blend, 1.0f - fractionalZoom);

            // The level from g is held to at least 4, so a level of 2 still gives 1/16.
            float levelScale = 1.0f / (1 << Math.max(g.a(), 4));

            by tile = g.a;
            textureUploader.a(ov.f, levelScale);
            textureUploader.a(ov.e, (float) tile.b, (float) tile.c);

            // A tile at level 12 drawn at floored zoom 14 scales by 2^2 = 4.
            float scaleFactor = (float) Math.pow(2.0, flooredZoom - tile.a);
            textureUploader.a(ov.g, scaleFactor);

            textureUploader.a(ov.k, 1.0f / tex.d(), 1.0f / tex.c());
            textureUploader.a(ca.d.TEXTURE6, tex.e());
            textureUploader.b(ov.j, 6);

        } else {
            textureUploader.b(ov.a, 0);
        }

        // The counts e and 2e match one and two entries per item in the shader's k[64] and l[128]
        // arrays.
        textureUploader.b(ov.c, this.e * 1, c, 0);
        textureUploader.b(ov.d, this.e * 2, d_3, 0);
        textureUploader.a(ov.b, a);
    }

    /**
     * Items past 64 are ignored. The arrays are reallocated only when the item count changes;
     * otherwise they are overwritten in place.
     */
    public final void a(List<com.google.android.libraries.navigation.internal.td.a_2> items, cb tileInfo, es texture) {
        f = false;
        this.g = tileInfo;
        this.i = texture;

        int oldItemCount = this.e;
        this.e = Math.min(items.size(), 64);
        if (this.e != oldItemCount) {
            this.c = new int[1 * 4 * this.e];
            this.d_3 = new int[2 * 4 * this.e];
        }

        int kpos = 0;
        int ppos = 0;
        for (int i = 0; i < this.e; i++) {
            com.google.android.libraries.navigation.internal.td.a_2 item = items.get(i);

            int packedSpan = item.a;
            int packedSpanGroup = item.b;

            // Each 32-bit value is split into high and low 16-bit halves, so 0x12345678 stores
            // 0x1234 and 0x5678.
            c[kpos++] = (packedSpan >>> 16);
            c[kpos++] = (packedSpan & 0xFFFF);
            c[kpos++] = (packedSpanGroup >>> 16);
            c[kpos++] = (packedSpanGroup & 0xFFFF);

            // Items flagged neither d nor c get eight zeros, which keeps later items at their
            // 8-int stride.
            if (!item.d && !item.c) {
                for (int j = 0; j < 8; ++j)
                    d_3[ppos++] = 0;
                continue;
            }
            f = true;

            d_3[ppos++] = item.n;
            d_3[ppos++] = com.google.android.libraries.navigation.internal.td.a_2.a(item.l, item.m);
            d_3[ppos++] = item.j;
            d_3[ppos++] = item.k;
            d_3[ppos++] = item.i;
            d_3[ppos++] = com.google.android.libraries.navigation.internal.td.a_2.a(item.g, item.h);
            d_3[ppos++] = item.e;
            d_3[ppos++] = item.f;
        }
    }
}
