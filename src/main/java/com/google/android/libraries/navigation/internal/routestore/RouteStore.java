/*
 * Keeps a list of flag entries that is loaded from a data store, merged with incoming updates and
 * written back. The constructor reads two stored lists, combines them with merge, and keeps the
 * result in both merged and current. update folds new entries into current and then writes it out
 * twice: once whole, and once filtered to entries whose e is set. Entries are matched by their c
 * value, which ValueExtractor supplies when indexById builds the lookup maps.
 */
package com.google.android.libraries.navigation.internal.routestore;

import com.google.android.libraries.navigation.internal.abd.ck;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abu.routing.an;
import com.google.android.libraries.navigation.internal.abu.routing.bl;
import com.google.android.libraries.navigation.internal.incidentreport.cm;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RouteStore {
    private final Enablement dataStore;
    /**
     * Read on each full-list write; its k flag decides whether that write depends on persisted.
     */
    private final com.google.android.libraries.navigation.internal.aim.a_2<cm> config;
    /**
     * Starting list from storage; it stays null when both reads returned null, unlike current.
     */
    public final bl merged;
    /**
     * Gates the full-list write while the config's k flag is on; it starts false.
     */
    private final AtomicBoolean persisted = new AtomicBoolean(false);
    /**
     * Replaced by each merge in update; it falls back to bl.a when nothing was stored, so update
     * always has a list to merge into.
     */
    public bl current;

    /**
     * Keys each entry of flags.b by its c value, as read by ValueExtractor.
     */
    private static ed<Integer, an> indexById(bl flags) {
        return ck.a((Iterable) flags.b).b(ValueExtractor.INSTANCE);
    }

    // For ids present in both lists, the entry with the later timestamp wins.
    private static bl merge(bl older, bl newer) {
        ed oldById = indexById(older);
        ed newById = indexById(newer);
        // Starts an empty builder; entries from the older side are appended first, then ids found
        // only in the newer list.
        bl.a_2 merged = (bl.a_2) bl.a.q();

        Iterator it = oldById.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, an> oldFlag = (Map.Entry) it.next();
            // Ids found only in the older list are kept unchanged.
            if (!newById.containsKey(oldFlag.getKey())) {
                merged.a((an) oldFlag.getValue());
            } else {
                an newFlag = (an) newById.get(oldFlag.getKey());
                // A tie on d goes to the newer entry: older d=5 and newer d=5 keep the newer one,
                // while older d=6 and newer d=5 keep the older one.
                if (newFlag.d >= ((an) oldFlag.getValue()).d) {
                    merged.a(newFlag);
                } else {
                    merged.a((an) oldFlag.getValue());
                }
            }
        }

        // The second pass adds only ids missing from the older list, so a shared id is never
        // appended twice. Example: older ids {1,2} and newer ids {2,3} give 1, then 2 chosen by d,
        // then 3.
        Iterator it2 = newById.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry<Integer, an> newFlag2 = (Map.Entry) it2.next();
            if (!oldById.containsKey(newFlag2.getKey())) {
                merged.a((an) newFlag2.getValue());
            }
        }

        return (bl) ((ar) merged.p());
    }

    RouteStore(Enablement dataStore, com.google.android.libraries.navigation.internal.aim.a_2<cm> config) {
        this.dataStore = dataStore;
        this.config = config;
        // A null result from either read is handled by the branches below.
        bl current = (bl) dataStore.read(FeatureFlagKeys.ALL_ENTRIES, (cq) bl.a.a(ar.g.g, null), null);
        bl pending = (bl) dataStore.read(FeatureFlagKeys.ENABLED_ENTRIES, (cq) bl.a.a(ar.g.g, null), null);

        // With both lists present, pending is passed as the newer side, so it wins ties on d.
        if (current != null && pending != null) {
            bl merged = merge(current, pending);
            this.merged = merged;
        } else if (current != null) {
            this.merged = current;
        } else {
            // Reached when current is null; pending may be null too, which leaves merged null.
            this.merged = pending;
        }
        bl initial = this.merged;
        if (initial == null) {
            initial = bl.a;
        }
        this.current = initial;
    }

    private final void persistCurrent() {
        if (shouldPersist()) {
            this.dataStore.write(FeatureFlagKeys.ALL_ENTRIES, this.current);
        }
    }

    // Stores only the enabled entries; an empty result clears the stored value.
    private final void persistPending() {
        bl.a_2 pending = (bl.a_2) bl.a.q();
        Iterator it = this.current.b.iterator();
        while (it.hasNext()) {
            an flag = (an) it.next();
            if (flag.e) {
                pending.a(flag);
            }
        }
        // Unlike persistCurrent, this write is not gated by shouldPersist.
        this.dataStore.write(FeatureFlagKeys.ENABLED_ENTRIES, ((bl) pending.b_4).b.size() == 0 ? null : (ar) pending.p());
    }

    public final synchronized void update(bl updates) {
        // updates is passed as the newer side, so on equal d its entries replace the stored ones.
        this.current = merge(this.current, updates);
        // Both writes run after current is replaced, so they see the merged list; the filtered
        // write still happens when the full one is skipped.
        persistCurrent();
        persistPending();
    }

    private final boolean shouldPersist() {
        // The config is read on every call: with k false this returns true, and with k true it
        // returns the persisted flag.
        return ((cm) this.config.a()).k ? this.persisted.get() : true;
    }
}
