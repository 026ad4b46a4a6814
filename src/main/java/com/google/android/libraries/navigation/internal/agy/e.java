/*
 * Builds a read-only static table, at class load time, that maps short string keys of one to three
 * characters to lists of f values, each made by f.a from one g constant and one h constant. The
 * static block first collects the pairs per key in a TreeMap, then turns each key's collected
 * object into a list through dz.b and publishes the result as field a. Nothing is computed after
 * loading, so every caller reads the same map, whose keys iterate in sorted string order
 * regardless of the order of the lines that add them.
 */
package com.google.android.libraries.navigation.internal.agy;

import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Package-private holder with no instance members; its only state is the static map a, filled once
 * by the static initializer.
 */
final class e {
    /**
     * Lookup is by exact key, so a.get("s") returns the list for "s" while an absent key such as
     * "zz" returns null; a.get(null) throws NullPointerException, because the backing TreeMap uses
     * natural String ordering.
     */
    public static final Map<String, List<f>> a;

    static {
        // Several options share one short key, so each key collects every option it may stand for.
        Map<String, du> buildersByKey = new TreeMap<>();
        // computeIfAbsent calls dz.g() only when the key is not yet present, so a later line with
        // the same key, as at "s" below, adds to the object made here instead of replacing it.
        buildersByKey.computeIfAbsent("s", key -> dz.g()).b(f.a(g.SIZE, h.INTEGER));
        buildersByKey.computeIfAbsent("w", key -> dz.g()).b(f.a(g.WIDTH, h.INTEGER));
        buildersByKey.computeIfAbsent("c", key -> dz.g()).b(f.a(g.CROP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("d", key -> dz.g()).b(f.a(g.DOWNLOAD, h.BOOLEAN));
        buildersByKey.computeIfAbsent("h", key -> dz.g()).b(f.a(g.HEIGHT, h.INTEGER));
        // Second pair for "s": the object created for SIZE now receives STRETCH, so calls on one
        // key's object follow the source order of these lines, with SIZE before STRETCH.
        buildersByKey.computeIfAbsent("s", key -> dz.g()).b(f.a(g.STRETCH, h.BOOLEAN));
        // Same pattern for "h", whose object gets HEIGHT first and then HTML; "c", "r", "o", "k",
        // "p", "a" and "b" likewise each receive two pairs, added on separate lines.
        buildersByKey.computeIfAbsent("h", key -> dz.g()).b(f.a(g.HTML, h.BOOLEAN));
        buildersByKey.computeIfAbsent("p", key -> dz.g()).b(f.a(g.SMART_CROP, h.BOOLEAN));
        // The map compares keys as whole strings, so "p", "pp" and "pf" are three separate
        // entries, and this table does no prefix matching between them.
        buildersByKey.computeIfAbsent("pp", key -> dz.g()).b(f.a(g.SMART_CROP_NO_CLIP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("pf", key -> dz.g()).b(f.a(g.SMART_CROP_USE_FACE, h.BOOLEAN));
        buildersByKey.computeIfAbsent("n", key -> dz.g()).b(f.a(g.CENTER_CROP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("r", key -> dz.g()).b(f.a(g.ROTATE, h.INTEGER));
        buildersByKey.computeIfAbsent("r", key -> dz.g()).b(f.a(g.SKIP_REFERER_CHECK, h.BOOLEAN));
        buildersByKey.computeIfAbsent("o", key -> dz.g()).b(f.a(g.OVERLAY, h.BOOLEAN));
        buildersByKey.computeIfAbsent("o", key -> dz.g()).b(f.a(g.OBJECT_ID, h.FIXED_LENGTH_BASE_64));
        buildersByKey.computeIfAbsent("j", key -> dz.g()).b(f.a(g.FRAME_ID, h.FIXED_LENGTH_BASE_64));
        buildersByKey.computeIfAbsent("x", key -> dz.g()).b(f.a(g.TILE_X, h.INTEGER));
        buildersByKey.computeIfAbsent("y", key -> dz.g()).b(f.a(g.TILE_Y, h.INTEGER));
        buildersByKey.computeIfAbsent("z", key -> dz.g()).b(f.a(g.TILE_ZOOM, h.INTEGER));
        buildersByKey.computeIfAbsent("g", key -> dz.g()).b(f.a(g.TILE_GENERATION, h.BOOLEAN));
        buildersByKey.computeIfAbsent("e", key -> dz.g()).b(f.a(g.EXPIRATION_TIME, h.INTEGER));
        buildersByKey.computeIfAbsent("f", key -> dz.g()).b(f.a(g.IMAGE_FILTER, h.STRING));
        buildersByKey.computeIfAbsent("k", key -> dz.g()).b(f.a(g.KILL_ANIMATION, h.BOOLEAN));
        buildersByKey.computeIfAbsent("u", key -> dz.g()).b(f.a(g.UNFILTERED, h.BOOLEAN));
        // "ut" is kept apart from "u" for the same reason; a caller must split input into whole
        // keys before looking them up.
        buildersByKey.computeIfAbsent("ut", key -> dz.g()).b(f.a(g.UNFILTERED_WITH_TRANSFORMS, h.BOOLEAN));
        buildersByKey.computeIfAbsent("i", key -> dz.g()).b(f.a(g.INCLUDE_METADATA, h.BOOLEAN));
        buildersByKey.computeIfAbsent("a", key -> dz.g()).b(f.a(g.ES_PORTRAIT_APPROVED_ONLY, h.BOOLEAN));
        buildersByKey.computeIfAbsent("b", key -> dz.g()).b(f.a(g.BYPASS_TAKEDOWN, h.BOOLEAN));
        // Second pair for "b", added after BYPASS_TAKEDOWN, which means the two pairs sharing this
        // key differ in the h constant they carry.
        buildersByKey.computeIfAbsent("b", key -> dz.g()).b(f.a(g.BORDER_SIZE, h.INTEGER));
        buildersByKey.computeIfAbsent("c", key -> dz.g()).b(f.a(g.BORDER_COLOR, h.PREFIX_HEX));
        buildersByKey.computeIfAbsent("q", key -> dz.g()).b(f.a(g.QUERY_STRING, h.STRING));
        buildersByKey.computeIfAbsent("fh", key -> dz.g()).b(f.a(g.HORIZONTAL_FLIP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("fv", key -> dz.g()).b(f.a(g.VERTICAL_FLIP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("fg", key -> dz.g()).b(f.a(g.FORCE_TILE_GENERATION, h.BOOLEAN));
        buildersByKey.computeIfAbsent("ci", key -> dz.g()).b(f.a(g.IMAGE_CROP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("rw", key -> dz.g()).b(f.a(g.REQUEST_WEBP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("rwu", key -> dz.g()).b(f.a(g.REQUEST_WEBP_UNLESS_MAYBE_TRANSPARENT, h.BOOLEAN));
        buildersByKey.computeIfAbsent("rwa", key -> dz.g()).b(f.a(g.REQUEST_ANIMATED_WEBP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("nw", key -> dz.g()).b(f.a(g.NO_WEBP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("rh", key -> dz.g()).b(f.a(g.REQUEST_H264, h.BOOLEAN));
        buildersByKey.computeIfAbsent("no", key -> dz.g()).b(f.a(g.NO_OVERLAY, h.BOOLEAN));
        buildersByKey.computeIfAbsent("ns", key -> dz.g()).b(f.a(g.NO_SILHOUETTE, h.BOOLEAN));
        // "k" is first created far above for KILL_ANIMATION; because lookup goes through
        // computeIfAbsent, the distance between the two lines does not matter, only their relative
        // order.
        buildersByKey.computeIfAbsent("k", key -> dz.g()).b(f.a(g.FOCUS_BLUR, h.INTEGER));
        buildersByKey.computeIfAbsent("p", key -> dz.g()).b(f.a(g.FOCAL_PLANE, h.INTEGER));
        buildersByKey.computeIfAbsent("l", key -> dz.g()).b(f.a(g.QUALITY_LEVEL, h.INTEGER));
        buildersByKey.computeIfAbsent("v", key -> dz.g()).b(f.a(g.QUALITY_BUCKET, h.INTEGER));
        buildersByKey.computeIfAbsent("nu", key -> dz.g()).b(f.a(g.NO_UPSCALE, h.BOOLEAN));
        buildersByKey.computeIfAbsent("ft", key -> dz.g()).b(f.a(g.FORCE_TRANSFORMATION, h.BOOLEAN));
        buildersByKey.computeIfAbsent("cc", key -> dz.g()).b(f.a(g.CIRCLE_CROP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("nd", key -> dz.g()).b(f.a(g.NO_DEFAULT_IMAGE, h.BOOLEAN));
        buildersByKey.computeIfAbsent("ip", key -> dz.g()).b(f.a(g.INCLUDE_PUBLIC_METADATA, h.BOOLEAN));
        buildersByKey.computeIfAbsent("nc", key -> dz.g()).b(f.a(g.NO_CORRECT_EXIF_ORIENTATION, h.BOOLEAN));
        // Completes "a", where ES_PORTRAIT_APPROVED_ONLY precedes SELECT_FRAME_NUMBER.
        buildersByKey.computeIfAbsent("a", key -> dz.g()).b(f.a(g.SELECT_FRAME_NUMBER, h.INTEGER));
        buildersByKey.computeIfAbsent("rj", key -> dz.g()).b(f.a(g.REQUEST_JPEG, h.BOOLEAN));
        buildersByKey.computeIfAbsent("rp", key -> dz.g()).b(f.a(g.REQUEST_PNG, h.BOOLEAN));
        buildersByKey.computeIfAbsent("rg", key -> dz.g()).b(f.a(g.REQUEST_GIF, h.BOOLEAN));
        buildersByKey.computeIfAbsent("pd", key -> dz.g()).b(f.a(g.PAD, h.BOOLEAN));
        buildersByKey.computeIfAbsent("pa", key -> dz.g()).b(f.a(g.PRESERVE_ASPECT_RATIO, h.BOOLEAN));
        buildersByKey.computeIfAbsent("m", key -> dz.g()).b(f.a(g.VIDEO_FORMAT, h.INTEGER));
        buildersByKey.computeIfAbsent("vb", key -> dz.g()).b(f.a(g.VIDEO_BEGIN, h.LONG));
        buildersByKey.computeIfAbsent("vl", key -> dz.g()).b(f.a(g.VIDEO_LENGTH, h.LONG));
        buildersByKey.computeIfAbsent("lf", key -> dz.g()).b(f.a(g.LOOSE_FACE_CROP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("mv", key -> dz.g()).b(f.a(g.MATCH_VERSION, h.BOOLEAN));
        buildersByKey.computeIfAbsent("id", key -> dz.g()).b(f.a(g.IMAGE_DIGEST, h.BOOLEAN));
        buildersByKey.computeIfAbsent("al", key -> dz.g()).b(f.a(g.AUTOLOOP, h.BOOLEAN));
        buildersByKey.computeIfAbsent("ic", key -> dz.g()).b(f.a(g.INTERNAL_CLIENT, h.INTEGER));
        buildersByKey.computeIfAbsent("pg", key -> dz.g()).b(f.a(g.TILE_PYRAMID_AS_PROTO, h.BOOLEAN));
        buildersByKey.computeIfAbsent("mo", key -> dz.g()).b(f.a(g.MONOGRAM, h.BOOLEAN));
        // Keys are plain strings, so "nt0" with its digit is stored and matched like any other
        // key.
        buildersByKey.computeIfAbsent("nt0", key -> dz.g()).b(f.a(g.VERSIONED_TOKEN, h.STRING));
        buildersByKey.computeIfAbsent("iv", key -> dz.g()).b(f.a(g.IMAGE_VERSION, h.LONG));
        buildersByKey.computeIfAbsent("pi", key -> dz.g()).b(f.a(g.PITCH_DEGREES, h.FLOAT));
        buildersByKey.computeIfAbsent("ya", key -> dz.g()).b(f.a(g.YAW_DEGREES, h.FLOAT));
        buildersByKey.computeIfAbsent("ro", key -> dz.g()).b(f.a(g.ROLL_DEGREES, h.FLOAT));
        buildersByKey.computeIfAbsent("fo", key -> dz.g()).b(f.a(g.FOV_DEGREES, h.FLOAT));
        buildersByKey.computeIfAbsent("df", key -> dz.g()).b(f.a(g.DETECT_FACES, h.BOOLEAN));
        buildersByKey.computeIfAbsent("mm", key -> dz.g()).b(f.a(g.VIDEO_MULTI_FORMAT, h.STRING));
        buildersByKey.computeIfAbsent("sg", key -> dz.g()).b(f.a(g.STRIP_GOOGLE_DATA, h.BOOLEAN));
        buildersByKey.computeIfAbsent("gd", key -> dz.g()).b(f.a(g.PRESERVE_GOOGLE_DATA, h.BOOLEAN));
        buildersByKey.computeIfAbsent("fm", key -> dz.g()).b(f.a(g.FORCE_MONOGRAM, h.BOOLEAN));
        buildersByKey.computeIfAbsent("ba", key -> dz.g()).b(f.a(g.BADGE, h.INTEGER));
        buildersByKey.computeIfAbsent("br", key -> dz.g()).b(f.a(g.BORDER_RADIUS, h.INTEGER));
        buildersByKey.computeIfAbsent("bc", key -> dz.g()).b(f.a(g.BACKGROUND_COLOR, h.PREFIX_HEX));
        buildersByKey.computeIfAbsent("pc", key -> dz.g()).b(f.a(g.PAD_COLOR, h.PREFIX_HEX));
        buildersByKey.computeIfAbsent("sc", key -> dz.g()).b(f.a(g.SUBSTITUTION_COLOR, h.PREFIX_HEX));
        buildersByKey.computeIfAbsent("dv", key -> dz.g()).b(f.a(g.DOWNLOAD_VIDEO, h.BOOLEAN));
        buildersByKey.computeIfAbsent("md", key -> dz.g()).b(f.a(g.MONOGRAM_DOGFOOD, h.BOOLEAN));
        buildersByKey.computeIfAbsent("cp", key -> dz.g()).b(f.a(g.COLOR_PROFILE, h.INTEGER));
        buildersByKey.computeIfAbsent("sm", key -> dz.g()).b(f.a(g.STRIP_METADATA, h.BOOLEAN));
        buildersByKey.computeIfAbsent("cv", key -> dz.g()).b(f.a(g.FACE_CROP_VERSION, h.INTEGER));
        buildersByKey.computeIfAbsent("ng", key -> dz.g()).b(f.a(g.STRIP_GEOINFO, h.BOOLEAN));
        buildersByKey.computeIfAbsent("il", key -> dz.g()).b(f.a(g.IGNORE_LOW_RES_PROFILE_PHOTO, h.BOOLEAN));
        buildersByKey.computeIfAbsent("lo", key -> dz.g()).b(f.a(g.LOSSY, h.BOOLEAN));
        buildersByKey.computeIfAbsent("vm", key -> dz.g()).b(f.a(g.VIDEO_MANIFEST, h.BOOLEAN));
        buildersByKey.computeIfAbsent("dc", key -> dz.g()).b(f.a(g.DEEP_CROP, h.FIFE_SAFE_BASE_64));
        buildersByKey.computeIfAbsent("rf", key -> dz.g()).b(f.a(g.REQUEST_VIDEO_FAST, h.BOOLEAN));
        buildersByKey.computeIfAbsent("vf", key -> dz.g()).b(f.a(g.VIDEO_FORMAT_FILTERS, h.STRING));
        // A new pair can be added anywhere in this run; the TreeMap places its key in sorted
        // order, and only its position relative to lines with the same key changes the order of
        // calls on that key's object.
        buildersByKey.computeIfAbsent("ra", key -> dz.g()).b(f.a(g.REQUEST_AVIF, h.BOOLEAN));

        // A second TreeMap keeps the same sorted key order for the finished map; it is declared as
        // a raw Map, so its value type is not checked at compile time.
        Map listsByKey = new TreeMap<>();
        // Iterates in ascending key order, for example "p", "pa", "pc", "pd", "pf", "pg", "pi",
        // "pp".
        for (Map.Entry<String, du> entry : buildersByKey.entrySet()) {
            // Each stored value is cast to dz.a_2, its a() result is cast to dz, and that is
            // passed to dz.b; a value not of these types would throw ClassCastException here and
            // fail class initialization.
            listsByKey.put(entry.getKey(), dz.b((dz) ((dz.a_2) entry.getValue()).a()));
        }
        // The unmodifiable view makes put, remove and clear on a throw
        // UnsupportedOperationException, while the local TreeMap behind it is not reachable
        // outside this block.
        a = Collections.unmodifiableMap(listsByKey);
    }
}
