/*
 * Fills in one auxiliary map entry of an outgoing tile request with layer names taken from the
 * style source. modifyRequest reads the layer set and finds the first TYPE_AUX entry whose d
 * string is empty. It sets that d to the set's c and appends one group per layer plus a trailing
 * "mymapslayerid" group, then stores the entry back at the same index. The request is left
 * unchanged when there is no layer set or no such entry.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.style.ca;

import java.util.List;

public final class LayerRequestModifier implements TileRequestModifier {
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tm/m");

    private final ca requestSource;

    public LayerRequestModifier(ca requestSource) {
        this.requestSource = requestSource;
    }

    @Override
    public final void modifyRequest(com.google.android.libraries.navigation.internal.sm.e level,
            com.google.android.libraries.navigation.internal.afu.r.b builder) {
        int i;
        com.google.android.libraries.navigation.internal.aij.v.j layerSet = this.requestSource.o();
        if (layerSet == null) {
            return;
        }
        // Finds the first auxiliary tile entry that has no name yet.
        int i2 = 0;
        // The scan leaves i at -1 when no entry qualifies. Type codes that k.b.a cannot map count
        // as TYPE_MAP, so those entries are never picked. Example: entries [MAP, AUX with d "x",
        // AUX with d ""] give i = 2.
        while (true) {
            if (i2 >= ((com.google.android.libraries.navigation.internal.afu.r) builder.b_4).d.size()) {
                i = -1;
                break;
            }
            com.google.android.libraries.navigation.internal.afu.k.b forNumber = com.google.android.libraries.navigation.internal.afu.k.b.a(builder.a(i2).c);
            if (forNumber == null) {
                forNumber = com.google.android.libraries.navigation.internal.afu.k.b.TYPE_MAP;
            }
            if (forNumber == com.google.android.libraries.navigation.internal.afu.k.b.TYPE_AUX && builder.a(i2).d.isEmpty()) {
                i = i2;
                break;
            }
            i2++;
        }
        if (i == -1) {
            return;
        }
        ar mapConfig = builder.a(i);
        // Edits go to a new builder seeded from entry i. The request keeps the old entry until
        // builder.a(i, ...) at the end stores the edited one.
        ar.b builder3 = ((ar.b) mapConfig.a(ar.g.e, null)).a(mapConfig);
        ar.b builder4 = builder3;
        com.google.android.libraries.navigation.internal.afu.k.c mapConfigBuilder = (com.google.android.libraries.navigation.internal.afu.k.c) builder4;
        String str = layerSet.c;
        // The same B()/r() guard runs before every field write in this method; keep it in front of
        // any new write.
        if (!mapConfigBuilder.b_4.B()) {
            mapConfigBuilder.r();
        }
        com.google.android.libraries.navigation.internal.afu.k mapConfig2 = (com.google.android.libraries.navigation.internal.afu.k) mapConfigBuilder.b_4;
        // getClass() throws NullPointerException on a null string before the field is written. The
        // same holds for each layer's c and d and for layerSet.e below.
        str.getClass();
        mapConfig2.b_5 = 2 | mapConfig2.b_5;
        mapConfig2.d = str;
        for (com.google.android.libraries.navigation.internal.aij.v.k layer : layerSet.d) {
            com.google.android.libraries.navigation.internal.afu.k.a_2.a_3 groupBuilder = (com.google.android.libraries.navigation.internal.afu.k.a_2.a_3) com.google.android.libraries.navigation.internal.afu.k.a_2.a.q();
            String str2 = layer.c;
            if (!groupBuilder.b_4.B()) {
                groupBuilder.r();
            }
            com.google.android.libraries.navigation.internal.afu.k.a_2 group = (com.google.android.libraries.navigation.internal.afu.k.a_2) groupBuilder.b_4;
            str2.getClass();
            group.b = 1 | group.b;
            group.c = str2;
            String str3 = layer.d;
            if (!groupBuilder.b_4.B()) {
                groupBuilder.r();
            }
            com.google.android.libraries.navigation.internal.afu.k.a_2 group2 = (com.google.android.libraries.navigation.internal.afu.k.a_2) groupBuilder.b_4;
            str3.getClass();
            group2.b |= 2;
            group2.d = str3;
            mapConfigBuilder.a(groupBuilder);
        }
        // The fixed "mymapslayerid" group always comes after every layer group, with layerSet.e as
        // its d, even when layerSet.d is empty.
        com.google.android.libraries.navigation.internal.afu.k.a_2.a_3 groupBuilder2 = (com.google.android.libraries.navigation.internal.afu.k.a_2.a_3) com.google.android.libraries.navigation.internal.afu.k.a_2.a.q();
        if (!groupBuilder2.b_4.B()) {
            groupBuilder2.r();
        }
        com.google.android.libraries.navigation.internal.afu.k.a_2 group3 = (com.google.android.libraries.navigation.internal.afu.k.a_2) groupBuilder2.b_4;
        group3.b |= 1;
        group3.c = "mymapslayerid";
        String str4 = layerSet.e;
        if (!groupBuilder2.b_4.B()) {
            groupBuilder2.r();
        }
        com.google.android.libraries.navigation.internal.afu.k.a_2 group4 = (com.google.android.libraries.navigation.internal.afu.k.a_2) groupBuilder2.b_4;
        str4.getClass();
        group4.b |= 2;
        group4.d = str4;
        mapConfigBuilder.a(groupBuilder2);
        builder.a(i, mapConfigBuilder);
    }

    /**
     * Accepts any incoming request whatever is pending.
     */
    @Override
    public final boolean isEligible(List<TileRequest> pending, TileRequest incoming) {
        return true;
    }
}
