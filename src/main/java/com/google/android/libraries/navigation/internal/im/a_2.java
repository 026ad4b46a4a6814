/*
 * Turns a marker icon's callout styles into bitmaps, hands them to l for the final image, and
 * answers key and payload queries from the config. For each style, a caller-supplied bitmap at the
 * same index is used as is; otherwise the style's own bytes, or the config's e() bytes as a
 * fallback, are decoded. A missing fallback or a failed decode makes the whole method return null.
 * The key checks ignore the key and report the config's b().
 */
package com.google.android.libraries.navigation.internal.im;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.libraries.geo.mapcore.internal.store.resource.l;
import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.rn.o;
import com.google.android.libraries.navigation.internal.style.ap;
import com.google.android.libraries.navigation.internal.style.z;
import com.google.android.libraries.navigation.internal.tu.d;
import com.google.android.libraries.navigation.internal.iconurl.g;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

public class a_2 implements d {
    private static final c a = c.a("com/google/android/libraries/navigation/internal/im/a");
    /**
     * Shared empty array returned by a(String) when the config has no payload.
     */
    private static final byte[] b = new byte[0];
    private final l c_3;
    private final com.google.android.libraries.navigation.internal.ri.c d;
    private final com.google.android.libraries.navigation.internal.ig.a_2 e;

    @Override // com.google.android.libraries.navigation.internal.tu.d
    public Bitmap a(g markerIcon, Bitmap[] bitmapArr, Rect rect) {
        Bitmap decodeByteArray;
        // One slot per callout style; slots stay null for styles skipped below.
        Bitmap[] bitmapArr2 = new Bitmap[markerIcon.f().size()];
        for (int i = 0; i < markerIcon.f().size(); i++) {
            Bitmap bitmap = null;
            z calloutStyle = (z) markerIcon.f().get(i);
            // A null array or a null entry at this index means the bitmap must be decoded from
            // bytes.
            if (bitmapArr == null || bitmapArr[i] == null) {
                String text = calloutStyle.e();
                byte[] iconBytes = calloutStyle.f();
                // Entries with empty text and no bytes of their own are left empty.
                if (!at.d(text) || !(iconBytes == null || iconBytes.length == 0)) {
                    // A style with no bytes of its own falls back to the config's e(); if that is
                    // null, the whole call returns null.
                    if ((iconBytes == null || iconBytes.length == 0) && (iconBytes = this.d.e()) == null) {
                        return null;
                    }
                    // An empty fallback array or a decode returning null also aborts the whole
                    // call instead of leaving the slot empty.
                    if (iconBytes == null || iconBytes.length == 0 || (decodeByteArray = BitmapFactoryInstrumentation.decodeByteArray(iconBytes, 0, iconBytes.length)) == null) {
                        return null;
                    }
                    bitmap = decodeByteArray;
                }
            } else {
                bitmap = bitmapArr[i];
            }
            bitmapArr2[i] = bitmap;
        }
        // Null slots from skipped styles are passed on to l together with the icon and the target
        // rect.
        return this.c_3.a(bitmapArr2, markerIcon, rect);
    }

    public a_2(com.google.android.libraries.navigation.internal.ri.c config, com.google.android.libraries.navigation.internal.ig.a_2 paintCache, com.google.android.libraries.navigation.internal.ajn.a_2<o> resourceProvider) {
        this.c_3 = new l(resourceProvider);
        this.d = config;
        this.e = paintCache;
    }

    /**
     * The key is unused; the answer depends only on the config's b().
     */
    private final boolean b(String key) {
        return this.d.b();
    }

    @Override // com.google.android.libraries.navigation.internal.tu.d
    public final boolean a(String key, Integer epoch, ap calloutAnchor) {
        // A passing config check returns true at once; the paint cache update runs only when a
        // cache, an anchor and an epoch are all present, and it passes the anchor's y to e.a.
        if (b(key)) {
            return true;
        }
        if (this.e != null && calloutAnchor != null && epoch != null && b("paint-parameters-epoch-" + epoch)) {
            this.e.a(calloutAnchor.y);
        }
        return false;
    }

    @Override // com.google.android.libraries.navigation.internal.tu.d
    public final byte[] a(String key) {
        // Ignores the key and never returns null, using the shared empty array instead.
        byte[] payload = this.d.e();
        return payload != null ? payload : b;
    }
}
