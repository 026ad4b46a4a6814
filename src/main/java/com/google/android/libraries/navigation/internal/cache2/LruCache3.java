/*
 * Long-keyed cache in which every entry counts as size 1, so totalSize tracks the entry count and
 * maxSize caps it. trimToSize evicts starting from entries.oldestKey(), while evictionQueue stores
 * each key's size for the bookkeeping. All public operations synchronize on the instance, and
 * every removal, replacement or clear calls the onEvicted hook while that lock is held. The
 * constructor registers the cache with a CacheManager, which can later shrink it through trim().
 */
package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.collections.LongEntry;
import com.google.android.libraries.navigation.internal.collections.LongEntrySet;
import com.google.android.libraries.navigation.internal.collections.LongIntMap;
import com.google.android.libraries.navigation.internal.collections.LongLinkedMap;
import com.google.android.libraries.navigation.internal.logger.Logger2;
import com.google.android.libraries.navigation.internal.logging.LogUtil;
import com.google.android.libraries.navigation.internal.mapview.EntryIterator;
import com.google.android.libraries.navigation.internal.factories2.Tag;

public class LruCache3<Value> implements Trimmable {

    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/ji/n");

    /**
     * Sum of the sizes stored in evictionQueue. Because put only ever stores 1, this equals the
     * number of entries.
     */
    private int totalSize;

    private LongLinkedMap<Value> entries = new LongLinkedMap<>();

    private LongIntMap evictionQueue = new LongIntMap();

    private int maxSize;

    private final CacheManager listener;

    private final Tag logTag;

    
    @Override
    public final String describe() {
        return "numItems: " + this.getEntryCount() + " measuredSize: " + this.getTotalSize();
    }

    /**
     * Uses an empty name postfix, so the log tag is just the cache kind. A null listener skips
     * registration.
     */
    public LruCache3(int maxSize, LruCacheKind cacheKind, CacheManager listener) {
        this(maxSize, cacheKind, listener, "");
    }

    private LruCache3(int maxSize, LruCacheKind cacheKind, CacheManager listener, String namePostfix) {
        this.maxSize = maxSize;
        this.listener = listener;
        if (!namePostfix.isEmpty()) {
            this.logTag = Tag.concat(
                Tag.concat(Tag.ofPrefixedEnum(null, cacheKind), Tag.ofString(": ")),
                Tag.ofString(namePostfix)
            );
        } else {
            this.logTag = Tag.ofPrefixedEnum(null, cacheKind);
        }
        this.registerWithListener();
    }

    public synchronized Value get(long key) {
        return entries.get(key);
    }

    public final synchronized Value remove(long key) {
        return removeInternal(key, true);
    }

    /**
     * Only a key that was present changes totalSize and triggers onEvicted. A missing key returns
     * null with no other effect.
     */
    private final synchronized Value removeInternal(long key, boolean reserved) {
        Value value = entries.remove(key);
        if (value != null) {
            int sizeEvicted = evictionQueue.remove(key);
            this.totalSize -= sizeEvicted;
            onEvicted(key, value);
        }
        return value;
    }

    public final synchronized void put(long key, Value value) {
        Value previousValue;
        // A null value is reported and not stored, because a null from entries is what get,
        // removeInternal and the presence check below treat as an absent key.
        if (value == null) {
            LogUtil.report("insert() was invoked with null value. key is %s", Long.valueOf(key));
            return;
        }
        if (entries.get(key) == null) {
            // Trimming to maxSize - 1 before the insert leaves room for the new entry, e.g.
            // maxSize 100 with 100 entries evicts the oldest one, then the count returns to 100.
            this.trimToSize(this.maxSize - 1);
        }
        previousValue = entries.put(key, value);
        // Replacing an existing key subtracts its stored size of 1 before the increment below, so
        // totalSize stays the same, while a new key raises it by one. The replaced value goes to
        // onEvicted even though the key stays in the cache.
        int previousSize = evictionQueue.put(key, 1);
        this.totalSize -= previousSize;
        if (previousValue != null) {
            onEvicted(key, previousValue);
        }
        this.totalSize++;
    }

    private final void registerWithListener() {
        CacheManager cacheManager = this.listener;
        if (cacheManager != null) {
            cacheManager.addCache(this, this.logTag);
        }
    }

    /**
     * Empty hook for subclasses. It is called with the cache lock held, once for each value that
     * is removed, replaced or cleared.
     */
    public void onEvicted(long key, Value value) {
        
    }

    /**
     * The fraction is the share to keep. With 10 entries and fraction 0.25, targetSize is (int)
     * 2.5 = 2, so the 8 oldest entries are evicted and 8 is returned. A fraction that rounds the
     * target to 0, such as 0.05 on 10 entries, takes the clear-all path in trimToSize.
     */
    public synchronized int trim(float fraction) {
        // Fractions outside [0, 1] fall back to trimming half of the cache.
        float clampedFraction = fraction;
        if (fraction < 0.0f) {
            LogUtil.report("fraction %f < 0", Float.valueOf(fraction));
            clampedFraction = 0.5f;
        }
        if (clampedFraction > 1.0f) {
            LogUtil.report("fraction %f > 1", Float.valueOf(clampedFraction));
            clampedFraction = 0.5f;
        }
        int originalSize = this.getTotalSize();
        int targetSize = (int) (originalSize * clampedFraction);
        this.trimToSize(targetSize);
        this.entries.trim();
        this.evictionQueue.trim();
        return originalSize - this.getTotalSize();
    }

    public final synchronized void trimToSize(int size) {
        // A target of 0 drops everything at once. Each entry is passed to onEvicted, then both
        // maps are replaced and totalSize is reset, instead of removing keys one by one.
        if (size == 0) {
            this.evictionQueue = new LongIntMap();
            if (!this.entries.isEmpty()) {
                LongEntrySet<Value> allEntries = this.entries.longEntrySet();
                for (EntryIterator it = allEntries.entryIterator(); it.hasNext(); ) {
                    LongEntry next = (LongEntry) it.next();
                    this.onEvicted(next.key().longValue(), (Value) next.getValue());
                    next.key();
                    next.getValue();
                }
            }
            this.entries = new LongLinkedMap<>();
            this.totalSize = 0;
            return;
        }
        // Otherwise entries are evicted one at a time through remove(), which updates totalSize
        // and calls onEvicted. A negative target, which put passes when maxSize is 0, empties the
        // cache this way.
        while (!this.entries.isEmpty() && this.totalSize > size) {
            remove(this.entries.oldestKey());
        }
    }

    private final synchronized int getTotalSize() {
        return this.totalSize;
    }

    private final synchronized int getEntryCount() {
        return this.entries.size();
    }

    /**
     * Chooses the log tag under which the cache registers with its CacheManager.
     */
    public enum LruCacheKind {

        ALL_LONG_LRU("All Long Lru Caches", 0),
        GL_LABEL("Gl Label Cache", 1),
        LABEL_PRIMARY_BOUNDARY("Label Primary Boundary Cache", 4),
        OTHER("Other Caches", 3);

        LruCacheKind(String str, int i) {
        }
    }
}
