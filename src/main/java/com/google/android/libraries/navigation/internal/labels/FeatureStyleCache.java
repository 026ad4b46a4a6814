/*
 * Keeps two generations of label entries, active and pending, each reached by arrival number
 * through an int-keyed map and by placer id through a long-keyed map, plus byKey from a style key
 * to a pending entry. insert fills the pending generation, first displacing any pending entry that
 * has the same style key. swapGenerations then compares the generations, reports removed, added
 * and replaced entries in a CacheDelta, and makes pending the new active generation. Flag 2 on a
 * CacheEntry is set in insert and cleared as entries drop out in insert, swapGenerations and
 * reset.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abb.a_2;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abf.c;
import com.google.android.libraries.navigation.internal.ajj.au;
import com.google.android.libraries.navigation.internal.ajj.be;
import com.google.android.libraries.navigation.internal.ajj.bf;
import com.google.android.libraries.navigation.internal.ajj.cy;
import com.google.android.libraries.navigation.internal.ajj.x;
import com.google.android.libraries.navigation.internal.ajk.cm;
import com.google.android.libraries.navigation.internal.ajk.cw;
import com.google.android.libraries.navigation.internal.mapview.gl;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class FeatureStyleCache {
  private static final c LOGGER = c.a("com/google/android/libraries/navigation/internal/so/ej");

  /**
   * Active generation by arrival number; swapGenerations walks it three times and then exchanges
   * it with pendingIntIndex.
   */
  private bf<LabelData.Entry> activeIntIndex = new au<>();

  /**
   * Active generation by placer id; it only ever holds what insert put into pendingLongIndex,
   * which excludes fixed styles and id 0.
   */
  private cw<LabelData.Entry> activeLongIndex = new cm<>();

  private bf<LabelData.Entry> pendingIntIndex = new au<>();

  private cw<LabelData.Entry> pendingLongIndex = new cm<>();
  /**
   * Style key to pending entry; insert consults it through removeEntry, and swapGenerations and
   * reset empty it.
   */
  private final gl<Overlay, LabelData.Entry> byKey = new gl<>();

  /**
   * Result of swapGenerations: entries that left, entries that are new, and pairs of an old active
   * entry and the pending entry taking its place.
   */
  abstract static class CacheDelta {

    abstract dz<LabelData.Entry> getRemoved();

    abstract dz<LabelData.Entry> getAdded();

    abstract dz<EntryReplacement> getReplacements();

    CacheDelta() {
    }
  }

  abstract static class EntryReplacement {
    EntryReplacement() {
    }

    public static EntryReplacement create(
        LabelData.Entry oldEntry, LabelData.Entry newEntry) {
      return new SimpleEntryReplacement(oldEntry, newEntry);
    }

    abstract LabelData.Entry getOldEntry();

    abstract LabelData.Entry getNewEntry();
  }

  /**
   * Runs after a generation's inserts. Example: active A(arrival 5), B(arrival 7, placer 42);
   * pending C(5), D(8, placer 42), E(9). Pass one pairs A with C, pass two pairs B with D, no
   * active entry is left to remove, and E is the one added entry.
   */
  final CacheDelta swapGenerations() {
    du removed = dz.g();
    du added = dz.g();
    du replaced = dz.g();
    // Arrival numbers of pending entries already paired, so the placer-id pass cannot pair one
    // twice and the added pass skips them.
    x claimed = new cy();

    // Active entries whose arrival number is pending again are replaced by the pending entry.
    for (Iterator<be<LabelData.Entry>> i = activeIntIndex.l().a(); i.hasNext();) {
      LabelData.Entry activeEntry = i.next().getValue();
      int key = ((CacheEntry) activeEntry.getCacheEntry().a()).getArrivalNumber();

      LabelData.Entry pendingEntry = pendingIntIndex.c(key);

      if (pendingEntry != null) {
        replaced.b(EntryReplacement.create(activeEntry, pendingEntry));

        claimed.d(key);
        // Taking the paired entry out of activeIntIndex keeps the later passes from pairing or
        // removing it again.
        i.remove();
      }
    }

    // Remaining active entries may still be matched to a pending entry by placer id.
    for (Iterator<be<LabelData.Entry>> i = activeIntIndex.l().a(); i.hasNext();) {
      LabelData.Entry activeEntryX = i.next().getValue();
      CacheEntry cacheEntry = (CacheEntry) activeEntryX.getCacheEntry().a();
      long placerId = cacheEntry.getStyle().getId();
      // Fixed styles and id 0 never match by placer id, in line with insert, which never files
      // them under one.
      if (!cacheEntry.getStyle().isFixed() && placerId != 0L) {
        LabelData.Entry pendingEntryX = pendingLongIndex.c(placerId);

        if (pendingEntryX != null
            && !claimed.a(((CacheEntry) pendingEntryX.getCacheEntry().a()).getArrivalNumber())) {
          replaced.b(EntryReplacement.create(activeEntryX, pendingEntryX));

          claimed.d(((CacheEntry) pendingEntryX.getCacheEntry().a()).getArrivalNumber());
          i.remove();
          // The active entry leaves the cache as a replacement, so its flag 2 is cleared here.
          cacheEntry.clearFlag(2);
        }
      }
    }

    // Whatever neither pass paired is reported removed and has flag 2 cleared.
    for (Iterator<be<LabelData.Entry>> i = activeIntIndex.l().a(); i.hasNext();) {
      be<LabelData.Entry> entry = i.next();
      CacheEntry cacheEntry = (CacheEntry) entry.getValue().getCacheEntry().a();
      removed.b(entry.getValue());

      cacheEntry.clearFlag(2);
    }

    for (Iterator<be<LabelData.Entry>> i = pendingIntIndex.l().a(); i.hasNext();) {
      be<LabelData.Entry> entry = i.next();

      if (!claimed.a(((CacheEntry) entry.getValue().getCacheEntry().a()).getArrivalNumber())) {
        added.b(entry.getValue());
      }
    }

    // The pending maps become active; the old active maps are cleared and reused as pending.
    cw<LabelData.Entry> tmpActive = activeLongIndex;
    activeLongIndex = pendingLongIndex;
    pendingLongIndex = tmpActive;
    // The old active map is cleared after the exchange so the next pending generation starts
    // empty.
    tmpActive.clear();

    // Keys now belong to active entries; emptying byKey stops a later insert from displacing one
    // of them.
    byKey.clear();

    bf<LabelData.Entry> tmpActiveI = activeIntIndex;
    activeIntIndex = pendingIntIndex;
    pendingIntIndex = tmpActiveI;
    tmpActiveI.clear();

    return new SimpleCacheDelta((dz) removed
        .a(), (dz) added
        .a(), (dz) replaced
        .a());
  }

  as<LabelData.Entry> insert(
      LabelData.Entry labelEntry, int flag) {
    // Non-cacheable or underlined entries are not stored; the a_2.a returned is the same value
    // removeEntry gives when no key is present.
    if (!labelEntry.getOptions().cacheable ||
        labelEntry.getStyle().isUnderline()) {
      return (as<LabelData.Entry>) (as) a_2.a;
    }

    CacheEntry la = (CacheEntry) labelEntry.getCacheEntry().a();

    // The first insert for an arrival number wins; a later insert with the same number stores
    // nothing.
    if (pendingIntIndex.c(la.getArrivalNumber()) != null) {
      la.getArrivalNumber();
      return (as<LabelData.Entry>) (as) a_2.a;
    }

    as<LabelData.Entry> displacedEntry = removeEntry(la.getStyle(), flag);

    // A displaced entry keeps flag 2 only while its arrival number is still active.
    if (displacedEntry.c()) {
      CacheEntry displacedLa = (CacheEntry) displacedEntry.a().getCacheEntry().a();

      if (!activeIntIndex.b(displacedLa.getArrivalNumber())) {
        displacedLa.clearFlag(2);
      }
    }


    pendingIntIndex.a(la.getArrivalNumber(), labelEntry);


    long placerId = la.getStyle().getId();
    boolean isQuadItem = la.getStyle().isFixed();

    // Only non-fixed styles with a nonzero id are filed by placer id.
    if (placerId != 0L && !isQuadItem) {
      pendingLongIndex.a(placerId, labelEntry);
    }


    Overlay key;

    // Only keyed styles are recorded, so a later insert with the same key displaces this entry.
    if (la.getStyle().getKey().c()) {
      key = la.getStyle().getKey().a();
      byKey.put(key, labelEntry);
    }

    // Flag 2 marks a pending entry whose arrival number is not active.
    if (!activeIntIndex.b(la.getArrivalNumber())) {
      la.setFlag(2);
    }

    // The caller receives the entry this insert displaced, if any.
    return displacedEntry;
  }


  /**
   * Finds the pending entry with the same style key, takes it out of both pending maps and byKey,
   * and sets flag reason on it.
   */
  private final as<LabelData.Entry> removeEntry(
      LabelStyle style, int reason) {
    if (!style.getKey().c()) {
      return (as<LabelData.Entry>) (as) a_2.a;
    }
    Overlay key = style.getKey().a();
    as<LabelData.Entry> displacedEntry = as.b(byKey.get(key));

    if (displacedEntry.c()) {
      LabelData.Entry entry = displacedEntry.a();

      pendingIntIndex.a(((CacheEntry) entry.getCacheEntry().a()).getArrivalNumber());

      if ((entry.getStyle())
          .getId() != 0L) {
        // Taken out by id whenever the id is nonzero, even for fixed styles.
        pendingLongIndex.a((entry.getStyle()).getId());
      }

      byKey.remove(key);
      ((CacheEntry) displacedEntry
          .a()
          .getCacheEntry().a())
          .setFlag(reason);
    }

    return displacedEntry;
  }

  // Looks up by arrival number first, then by placer id when one is given.
  private static as<LabelData.Entry> lookup(int arrivalNumber, long placerId,
                                    bf<LabelData.Entry> activeIntIndex,
                                    cw<LabelData.Entry> activeLongIndex) {
    LabelData.Entry byIdActive = activeIntIndex.c(arrivalNumber);

    if (byIdActive != null) {
      return as.c(byIdActive);
    }

    // Placer id 0 skips the second lookup.
    if (placerId != 0L) {
      LabelData.Entry byPlacerIdX = activeLongIndex.c(placerId);

      if (byPlacerIdX != null) {
        return as.c(byPlacerIdX);
      }
    }

    return (as<LabelData.Entry>) (as) a_2.a;
  }

  final as<LabelData.Entry> findPending(int arrivalNumber, long placerId) {
    return lookup(arrivalNumber, placerId, pendingIntIndex, pendingLongIndex);
  }

  final as<LabelData.Entry> findActive(int arrivalNumber, long placerId) {
    // Active lookups match by arrival number first, then by placer id.
    return lookup(arrivalNumber, placerId, activeIntIndex, activeLongIndex);
  }

  /**
   * Read-only view of the pending entries.
   */
  final Collection<LabelData.Entry> pendingEntries() {
    return Collections.unmodifiableCollection(pendingIntIndex.b());
  }

  final Collection<LabelData.Entry> activeEntries() {
    return Collections.unmodifiableCollection(activeIntIndex.b());
  }

  /**
   * Drops both generations. Flag 2 is cleared on active entries whose arrival number is not
   * pending, then on every pending entry; the active pass must run before pendingIntIndex is
   * emptied.
   */
  final void reset() {
    for (Iterator<be<LabelData.Entry>> i = activeIntIndex.l().a(); i.hasNext();) {
      be<LabelData.Entry> entry = i.next();

      if (!pendingIntIndex.b(entry.a())) {
        ((CacheEntry) entry.getValue().getCacheEntry().a()).clearFlag(2);
      }
    }

    activeIntIndex.clear();
    activeLongIndex.clear();

    for (Iterator<be<LabelData.Entry>> i = pendingIntIndex.l().a(); i.hasNext();) {
      ((CacheEntry) i.next().getValue().getCacheEntry()
        .a()).clearFlag(2);
    }

    pendingIntIndex.clear();
    pendingLongIndex.clear();

    byKey.clear();
  }
}
