/*
 * Adapts a Maps TileProvider to the br tile-source interface. a() returns the name given at
 * construction, and a(x, y, zoom) asks the provider for that tile and turns the result into a byte
 * array.
 */
package com.google.android.libraries.navigation.internal.aed;

import com.google.android.gms.maps.model.Tile;
import com.google.android.gms.maps.model.TileProvider;
import com.google.android.libraries.navigation.internal.adv.n;
import com.google.android.libraries.navigation.internal.overlay4.br;

import java.util.Locale;

final class d implements br {
    private final String a;
    private final TileProvider b;

    @Override
    public final String a() {
        return this.a;
    }

    d(final String name, final TileProvider tileProvider) {
        this.a = name;
        this.b = tileProvider;
    }

    @Override
    public final byte[] a(final int x, final int y, final int zoom) {
        Tile tile;
        try {
            tile = this.b.getTile(x, y, zoom);
        } catch (final RuntimeException e) {
            n.a(
                    String.format(
                            Locale.US,
                            "Failed to get tile (%d, %d, %d) from TileProvider",
                            x,
                            y,
                            zoom),
                    e);
            tile = null;
        }

        if (tile == null) {
            return null;
        } else if (tile.a()) {
            return new byte[0];
        } else {
            return tile.data;
        }
    }
}
