/*
 * Hands out small integer slots per namespace and wraps each in an ExpiringEntry whose version
 * string is the slot number. Taken slots sit in a sorted set per namespace, so allocate picks the
 * lowest free number and release parses the version back to free it. Both public methods lock the
 * instance, keeping the shared map and sets consistent across threads.
 */
package com.google.android.libraries.navigation.internal.protostore;

import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.camera3.NavExecutor;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class SlotAllocator {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/md/p");
    /**
     * Sets are created on first use and stay in the map even when emptied.
     */
    private final Map<Namespace, TreeSet<Integer>> slotsByNamespace = new HashMap<>();

    public synchronized ExpiringEntry allocate(EntryOrigin origin, Authenticator authenticator,
                                               NavExecutor executor) {
        TreeSet<Integer> slots = slotsFor(origin);
        Iterator<Integer> it = slots.iterator();
        // With taken slots {0,1,3} the loop stops at 3 and gives 2; with {} it gives 0, and with
        // {0,1,2} it runs off the end and gives 3.
        int nextSlot = 0;

        // Finds the lowest slot number not yet taken.
        while (it.hasNext() && it.next() == nextSlot) {
            nextSlot++;
        }

        slots.add(nextSlot);
        return new ExpiringEntry(origin,
                Integer.toString(nextSlot),
                ExpiringEntry.computeExpiry(authenticator, executor));
    }

    private TreeSet<Integer> slotsFor(Namespace namespace) {
        TreeSet<Integer> slots = slotsByNamespace.get(namespace);
        if (slots == null) {
            slots = new TreeSet<>();
            slotsByNamespace.put(namespace, slots);
        }
        return slots;
    }

    public final synchronized boolean release(ExpiringEntry entry) {
        TreeSet<Integer> slots = slotsFor(entry.getNamespace());
        // The version must be the decimal slot string set by allocate; a non-numeric version
        // throws NumberFormatException, and a slot not held returns false.
        int slot = Integer.parseInt(entry.getVersion());
        return slots.remove(slot);
    }
}
