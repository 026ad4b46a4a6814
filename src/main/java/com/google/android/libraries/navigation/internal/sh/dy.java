/*
 * Handles a batch of tiles for the owner `dv`. First, under the owner's lock, it sets the owner's
 * flag when `r()` holds. Then, for each target in the owner's collection, it gathers the values
 * that loaded tiles hold under that target's key. Each non-empty collection goes to its target
 * together with `dv.b(owner)`.
 */
package com.google.android.libraries.navigation.internal.sh;

final class dy implements com.google.android.libraries.navigation.internal.sx.r.a {
    private final dv a;

    dy(dv owner) {
        this.a = owner;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.abd.dz<com.google.android.libraries.navigation.internal.te.d> tiles) {
        // The owner's monitor makes the `r()` check and the flag update one step with respect to
        // other code synchronized on the same `dv`.
        synchronized (this.a) {
            if (this.a.r()) {
                dv.a(this.a, true);
            }
        }
        for (com.google.android.libraries.geo.mapcore.api.model.aw target : dv.a(this.a).b()) {
            com.google.android.libraries.navigation.internal.ahb.ag key = target.a();
            com.google.android.libraries.navigation.internal.abd.du builder = com.google.android.libraries.navigation.internal.abd.dz.g();
            int size = tiles.size();
            for (int i = 0; i < size; ++i) {
                Object entry = tiles.get(i);
                com.google.android.libraries.navigation.internal.te.d tile = (com.google.android.libraries.navigation.internal.te.d) entry;
                // Tiles whose `u()` is false add nothing, and neither do loaded tiles whose map
                // has no entry for this key.
                if (tile.u()) {
                    Object value = tile.n().get(key);
                    if (value != null) {
                        builder.b(value);
                    }
                }
            }
            com.google.android.libraries.navigation.internal.abd.dz values = (com.google.android.libraries.navigation.internal.abd.dz) builder.a();
            // A target that matched nothing across the batch gets no call. For example, with three
            // tiles where only one is loaded and holds the key, the target receives a single
            // value.
            if (!values.isEmpty()) {
                target.a(values, dv.b(this.a));
            }
        }
    }
}
