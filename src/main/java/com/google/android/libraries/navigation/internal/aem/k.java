/*
 * Builds panorama tile requests and turns their responses into decoded bitmaps. The request method
 * assembles builder-based messages innermost first (size, then image spec, then request) and fixes
 * the image format to the CJPEG options prepared once in the static block. The response method
 * flattens the response's tile table into a map keyed by panorama id, the two per-tile values and
 * the table's zoom, with each tile's encoded bytes as the value. The decoder takes one encoded
 * tile's bytes, converts CJPEG data first, then hands it to BitmapFactory. All state is static and
 * is set during class initialization.
 */
package com.google.android.libraries.navigation.internal.aem;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.android.libraries.navigation.internal.adv.n;
import com.google.android.libraries.navigation.internal.adv.r;
import com.google.android.libraries.navigation.internal.streetview2.e;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.HashMap;
import java.util.Map;

/**
 * A decoding helper for JPEG bitmap tiles.
 */
public class k {

    /**
     * Tag passed to the logging call made when CJPEG input is converted.
     */
    private static final String c_3;

    public static final k a;

    // Image options requesting the CJPEG format.
    private static final com.google.android.libraries.navigation.internal.aij.c.a_2 d_3;

    /** A default set of parameters. */
    public static final com.google.android.libraries.navigation.internal.aij.l.b.c b_4;

    static {
        c_3 = "k";
        a = new k();
        // Built once here so every request from the tile-request method shares the same format
        // message instead of rebuilding it.
        d_3 = (com.google.android.libraries.navigation.internal.aij.c.a_2) (ar)
                ((com.google.android.libraries.navigation.internal.aij.c.a_2.b)
                        com.google.android.libraries.navigation.internal.aij.c.a_2.a.q())
                        .a(com.google.android.libraries.navigation.internal.aij.c.a_2.a_3.CJPEG)
                        .p();
        com.google.android.libraries.navigation.internal.aij.l.b.c.a_2 decodeOptionsBuilder =
                (com.google.android.libraries.navigation.internal.aij.l.b.c.a_2)
                        com.google.android.libraries.navigation.internal.aij.l.b.c.a.q();
        // The same guard comes before every field write in this file: when B() reports false on
        // the builder's current message, r() runs before any field of b_4 is written.
        if (!decodeOptionsBuilder.b_4.B()) {
            decodeOptionsBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.c firstFlagTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.c) decodeOptionsBuilder.b_4;
        // Each field write is paired with setting its presence bit in b_5; here bit 2 marks d, and
        // bit 4 below marks e.
        firstFlagTarget.b_5 |= 2;
        firstFlagTarget.d = true;
        if (!decodeOptionsBuilder.b_4.B()) {
            decodeOptionsBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.c secondFlagTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.c) decodeOptionsBuilder.b_4;
        secondFlagTarget.b_5 |= 4;
        secondFlagTarget.e = true;
        // The built default has both of these flags set to true.
        b_4 = (com.google.android.libraries.navigation.internal.aij.l.b.c) (ar) decodeOptionsBuilder.p();
    }

    /**
     * Decode a bitmap from a JPEG byte stream.
     */
    public static Bitmap a(
            byte[] jpegData,
            Bitmap.Config bitmapConfig,
            e keyForDebugging) throws Throwable {
        // Fails before any decoding on null data, a null config, a null key or a zero-length
        // array; the length check also guarantees that jpegData[0] below exists.
        r.a(jpegData, "jpegData");
        r.a(jpegData.length > 0, "Empty jpeg array.");
        r.a(bitmapConfig, "bitmapConfig");
        r.a(keyForDebugging, "keyForDebugging");

        // Data starting with 'C' is in CJPEG form and is converted before decoding.
        if (jpegData[0] == 'C') {
            // The array is replaced by the converted bytes, so BitmapFactory only sees the
            // converted form. For example, data whose first byte is 0x43 ('C') takes this path,
            // while data starting with the usual JPEG 0xFF marker does not.
            n.a(c_3, 4);
            jpegData = com.google.android.libraries.navigation.internal.adr.b.a(jpegData);
        }

        // inPreferredConfig is only a preference for BitmapFactory, and inDither asks it to dither
        // when reducing colour depth.
        BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
        decodeOpts.inPreferredConfig = bitmapConfig;
        decodeOpts.inDither = true;

        // BitmapFactory returns null instead of throwing when the bytes cannot be decoded, so
        // callers receive null in that case.
        Bitmap bitmap = BitmapFactoryInstrumentation
                .decodeByteArray(jpegData, 0, jpegData.length, decodeOpts);

        return bitmap;
    }

    /**
     * Creates a tile request builder for the given size and zoom, asking for CJPEG images
     * in the spherical projection.
     *
     * @param zoom The zoom level for which the tile is requested.
     * @return A request builder.
     */
    public static com.google.android.libraries.navigation.internal.aij.l.b.b_2 a(int tileSize, int rotation,
                                                                                int zoom) {
        // The size message is filled and attached to the image spec, then the spec is built and
        // stored in the request.
        com.google.android.libraries.navigation.internal.aij.l.b.h.b_2 imageSpecBuilder =
                (com.google.android.libraries.navigation.internal.aij.l.b.h.b_2)
                        com.google.android.libraries.navigation.internal.aij.l.b.h.a.q();
        com.google.android.libraries.navigation.internal.aij.l.b.h.a_2.a_3 sizeBuilder =
                (com.google.android.libraries.navigation.internal.aij.l.b.h.a_2.a_3)
                        com.google.android.libraries.navigation.internal.aij.l.b.h.a_2.a.q();
        if (!sizeBuilder.b_4.B()) {
            sizeBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.h.a_2 widthTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.h.a_2) sizeBuilder.b_4;
        // tileSize is stored in field c and rotation in field d of the size message, with presence
        // bits 1 and 2.
        widthTarget.b_5 |= 1;
        widthTarget.c = tileSize;
        if (!sizeBuilder.b_4.B()) {
            sizeBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.h.a_2 heightTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.h.a_2) sizeBuilder.b_4;
        heightTarget.b_5 |= 2;
        heightTarget.d = rotation;
        // a(sizeBuilder) attaches the size contents to the spec; the spec's later setters still
        // apply the mutability guard.
        com.google.android.libraries.navigation.internal.aij.l.b.h.b_2 specBuilder = imageSpecBuilder.a(sizeBuilder);
        if (!specBuilder.b_4.B()) {
            specBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.h zoomTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.h) specBuilder.b_4;
        zoomTarget.b_5 |= 4;
        zoomTarget.e = zoom;
        com.google.android.libraries.navigation.internal.aij.c.a_2 imageFormat = k.d_3;
        if (!specBuilder.b_4.B()) {
            specBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.h formatTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.h) specBuilder.b_4;
        // getClass() throws NullPointerException if the shared format is null, before it is stored
        // in the spec.
        imageFormat.getClass();
        formatTarget.c = imageFormat;
        formatTarget.b_5 |= 1;
        if (!specBuilder.b_4.B()) {
            specBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b.h tileSizeTarget =
                (com.google.android.libraries.navigation.internal.aij.l.b.h) specBuilder.b_4;
        tileSizeTarget.b_5 |= 2;
        // Field d of the spec is 512 on every call, whatever tileSize is passed.
        tileSizeTarget.d = 512;
        com.google.android.libraries.navigation.internal.aij.l.b.h tileImageSpec =
                (com.google.android.libraries.navigation.internal.aij.l.b.h) (ar) specBuilder.p();

        com.google.android.libraries.navigation.internal.aij.l.b.b_2 requestBuilder =
                (com.google.android.libraries.navigation.internal.aij.l.b.b_2)
                        com.google.android.libraries.navigation.internal.aij.l.b.a.q();
        if (!requestBuilder.b_4.B()) {
            requestBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b requestWithSpec =
                (com.google.android.libraries.navigation.internal.aij.l.b) requestBuilder.b_4;
        tileImageSpec.getClass();
        requestWithSpec.j = tileImageSpec;
        // Bit 0x80 marks j as set; bits 0x1000 and 0x800 below mark o and n.
        requestWithSpec.b_5 |= 0x80;
        if (!requestBuilder.b_4.B()) {
            requestBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b requestWithOption =
                (com.google.android.libraries.navigation.internal.aij.l.b) requestBuilder.b_4;
        requestWithOption.b_5 |= 0x1000;
        requestWithOption.o = 4;
        if (!requestBuilder.b_4.B()) {
            requestBuilder.r();
        }
        com.google.android.libraries.navigation.internal.aij.l.b requestWithFlag =
                (com.google.android.libraries.navigation.internal.aij.l.b) requestBuilder.b_4;
        requestWithFlag.b_5 |= 0x800;
        requestWithFlag.n = true;
        // The projection is set last, and the builder is returned unbuilt so callers can still add
        // fields before building.
        return requestBuilder.a(com.google.android.libraries.navigation.internal.aij.l.b.d.SPHERICAL);
    }

    /**
     * Creates a map which maps tile keys to encoded tile data from a response.
     *
     * @param responseProto Server response.
     * @return A map from tile keys to encoded tile data.
     */
    public static Map<e, byte[]> a(com.google.android.libraries.navigation.internal.aij.l.c responseProto) {
        // A null response fails here, while a missing tile table is replaced below by the default
        // instance, so the field reads after it do not hit null.
        r.a(responseProto, "responseProto");

        final Map<e, byte[]> tiles = new HashMap<e, byte[]>();
        final String panoId = responseProto.c_3;
        final com.google.android.libraries.navigation.internal.aij.l.c.f tileTable;
        if (responseProto.f_3 == null) {
            tileTable = com.google.android.libraries.navigation.internal.aij.l.c.f.a;
        } else {
            tileTable = responseProto.f_3;
        }
        final int zoom = tileTable.c_3;
        // The zoom comes from the table, not from each tile, so every entry shares one zoom. A
        // later tile whose key equals an earlier one replaces that entry in the map.
        for (com.google.android.libraries.navigation.internal.aij.l.c.f.a_2 tileProto : tileTable.f_3) {
            tiles.put(new e(panoId, tileProto.c_3, tileProto.d, zoom),
                    tileProto.f_3.j());
        }
        return tiles;
    }

    /**
     * Private, so the only instance is the one stored in a during class initialization.
     */
    private k() {
    }
}
