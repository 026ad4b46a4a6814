/*
 * Picks the request template configured for a tile type. resolveEntry finds the first entry of
 * that type in the config's shared list. It then looks for one in the list stored under the key
 * from defaults.r(), and an entry found there wins over the shared one. getRequestForType returns
 * that entry's d, the default r.a when d is null, or null when neither list matches.
 * configProvider.a() is called on each lookup, not cached here.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.mapconfig.q;
import com.google.android.libraries.navigation.internal.style.ca;

import java.util.Iterator;
import java.util.List;

public final class TileSourceResolver {
    private final com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rn.o> configProvider;
    private final ca defaults;

    public final com.google.android.libraries.navigation.internal.afu.r getRequestForType(com.google.android.libraries.navigation.internal.afu.u type) {
        com.google.android.libraries.navigation.internal.afu.s entry = resolveEntry(type);
        if (entry == null) {
            return null;
        }
        if (entry.d == null) {
            return com.google.android.libraries.navigation.internal.afu.r.a;
        }
        return entry.d;
    }

    /**
     * Returns null when defaults.r() gives no key or the key has no list. Only entries with bit 2
     * set in b qualify, so an entry of the right type without it is skipped and the scan
     * continues.
     */
    private final com.google.android.libraries.navigation.internal.afu.s findExplicitEntry(com.google.android.libraries.navigation.internal.afu.u type) {
        com.google.android.libraries.navigation.internal.afu.s entry = null;
        String key = this.defaults.r();
        if (key == null) {
            return null;
        }
        List<com.google.android.libraries.navigation.internal.afu.s> list = this.configProvider.a().d().a(key);
        if (list == null) {
            return null;
        }
        for (com.google.android.libraries.navigation.internal.afu.s element : list) {
            // Codes that u.a cannot map count as UNKNOWN, so a lookup for UNKNOWN also matches
            // them; resolveEntry treats codes the same way.
            com.google.android.libraries.navigation.internal.afu.u routeType = com.google.android.libraries.navigation.internal.afu.u.a(element.c);
            if (routeType == null) {
                routeType = com.google.android.libraries.navigation.internal.afu.u.UNKNOWN;
            }
            if (routeType == type && (element.b & 2) != 0) {
                entry = element;
                break;
            }
        }
        return entry;
    }

    // An explicit entry for the current key takes precedence over the shared one.
    private final com.google.android.libraries.navigation.internal.afu.s resolveEntry(com.google.android.libraries.navigation.internal.afu.u type) {
        // A null c falls back to w.a's list, so the scan still runs. Unlike the explicit list, no
        // bit check applies here, and the first entry of the type wins.
        com.google.android.libraries.navigation.internal.afu.s shared = null;
        q config = this.configProvider.a().f();
        Iterator<com.google.android.libraries.navigation.internal.afu.s> it = (config.c == null
                ? com.google.android.libraries.navigation.internal.afu.w.a : config.c).h.iterator();
        while (true) {
            if (it.hasNext()) {
                com.google.android.libraries.navigation.internal.afu.s entry = it.next();
                com.google.android.libraries.navigation.internal.afu.u routeType = com.google.android.libraries.navigation.internal.afu.u.a(entry.c);
                if (routeType == null) {
                    routeType = com.google.android.libraries.navigation.internal.afu.u.UNKNOWN;
                }
                if (routeType == type) {
                    shared = entry;
                    break;
                }
            } else {
                break;
            }
        }
        com.google.android.libraries.navigation.internal.afu.s explicit = findExplicitEntry(type);
        return explicit != null ? explicit : shared;
    }

    public TileSourceResolver(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rn.o> configProvider2) {
        // Uses ca.a as the defaults source.
        this(configProvider2, ca.a);
    }

    public TileSourceResolver(com.google.android.libraries.navigation.internal.ajn.a_2<com.google.android.libraries.navigation.internal.rn.o> configProvider2,
            ca defaults2) {
        this.configProvider = configProvider2;
        this.defaults = defaults2;
    }
}
