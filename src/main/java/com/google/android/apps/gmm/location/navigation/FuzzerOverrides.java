/*
 * Supplies tunable double values that are either fixed by a name=value override list or perturbed
 * around a caller-given center using a seed. The constructor parses the spec once into a map.
 * getDouble checks that map first, returns the center unchanged when the seed is 0, and otherwise
 * turns the name and seed into a fraction and blends across a range around the center.
 */
package com.google.android.apps.gmm.location.navigation;

import com.google.android.libraries.navigation.internal.abd.kt;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FuzzerOverrides {
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/apps/gmm/location/navigation/n");
    public final long seed;
    private final Map<String, String> overrides;
    public final String overrideSpec;

    public FuzzerOverrides(long seed, String overrideSpec) {
        this.seed = seed;
        this.overrideSpec = overrideSpec;
        Map<String, String> map;
        // An empty spec skips parsing and uses a shared map constant, so no name is overridden.
        if (overrideSpec.isEmpty()) {
            map = (Map<String, String>) (Map) kt.b;
        } else {
            HashMap<String, String> hashMap = new HashMap<>();
            Iterator<String> it = com.google.android.libraries.navigation.internal.abb.bk.a(com.google.android.libraries.navigation.internal.abb.j.a(','))
                    .b(com.google.android.libraries.navigation.internal.abb.w.a).a((CharSequence) overrideSpec).iterator();
            while (it.hasNext()) {
                String entry = it.next();
                List<String> parts = com.google.android.libraries.navigation.internal.abb.bk.a("=")
                        .b(com.google.android.libraries.navigation.internal.abb.w.a).c(entry);
                // Each entry must split into exactly two parts: "a=1=2" gives three and "a" gives
                // one, and either one aborts the whole constructor with IllegalArgumentException.
                // A repeated name keeps the value put last.
                if (parts.size() == 2) {
                    hashMap.put(parts.get(0), parts.get(1));
                } else {
                    String valueOf = String.valueOf(overrideSpec);
                    throw new IllegalArgumentException("Failed to parse fuzzer override values \"" + valueOf + "\": \"" + entry + "\" is not in the format \"name=value\"");
                }
            }
            map = hashMap;
        }
        this.overrides = map;
    }

    public final double getDouble(String name, double d, double d2) {
        String str2 = this.overrides.get(name);
        if (str2 != null) {
            // An override wins over both the seed and the center. A value that is not a number
            // makes parseDouble throw NumberFormatException.
            return Double.parseDouble(str2);
        }
        if (this.seed == 0) {
            if (((com.google.android.libraries.navigation.internal.abf.c.b) com.google.android.libraries.navigation.internal.abf.c.b)
                    .j()) {
                for (int i = 0; i < 10; i++) {
                }
            }
            return d;
        }
        return lerp(computeFuzzedValue(name), d, d2);
    }

    /**
     * The fraction is built only from the seed and the UTF-8 bytes of the name, hashed and divided
     * by a constant from the same class.
     */
    private final double computeFuzzedValue(String name) {
        return com.google.android.libraries.navigation.internal.acb.p.a(com.google.android.libraries.navigation.internal.abo.n.a(this.seed,
                1L).a(name, Charset.forName("UTF-8")).c()).doubleValue()
                / com.google.android.libraries.navigation.internal.acb.p.a.doubleValue();
    }

    /**
     * Blends from d2 - d3 at d = 0 to d2 + d3 at d = 1. For example, center 10, spread 2 and
     * fraction 0.25 give 8 * 0.75 + 12 * 0.25 = 9.
     */
    private static double lerp(double d, double d2, double d3) {
        return ((d2 - d3) * (1.0d - d)) + ((d2 + d3) * d);
    }
}
