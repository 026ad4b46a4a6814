package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.mapview.cd;
import com.google.android.libraries.navigation.internal.mapview.dg;
import com.google.android.libraries.navigation.internal.mapview.dt;
import com.google.android.libraries.navigation.internal.mapview.em;
import com.google.android.libraries.navigation.internal.factories2.Tag;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.metrics.PerformanceMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * An LruCache2 keeps elements of the type Entry in cache cells and logically
 * discards the Least Recently Used elements whenever more space is needed.
 * <p>
 * This class implements a cache space that uses <em>measured size</em> rather
 * than number of entries. As a second criterion, entries follow the
 * <em>Least Recently Used (LRU)</em> strategy. Any number of entries {@code n} are stored
 * in a cache of maximum measured size {@code m} for which <em>n x s <= m</em> holds,
 * where at any time <em>s</em> represents the average size of the items in the
 * cache.
 * <p>
 * A typical use case looks as follows:
 *
 * <pre> class MyClass {
 *   private static final int CACHE_SIZE = 5000;
 *   private LruCache2<String, MyClass> cache = new LruCache2<>(CACHE_SIZE);
 *  
 *   public void foo() {
 *     cache.put("key", new MyClass());
 *   }
 *  
 *   public void bar() {
 *     MyClass instance = cache.get("key");
 *     // do something with instance.
 *   }
 *  
 *   public void baz() {
 *     cache.clear();
 *   }
 * }
 * </pre>
 *
 * <p>
 * The default size of a cache is the number of cached elements. To use a custom
 * measured size, override {@link #sizeOf(Object)} and implement a custom
 * measuring mechanism.
 * <p>
 * In each case, the user of LruCache2 can receive a notification when an entry is
 * evicted or inserted by implementing the appropriate callbacks.
 */
public class LruCache2<Key, Value> implements Trimmable {
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c
            .a("com/google/android/libraries/navigation/internal/ji/l");
    private dg<Key, Value> entries;
    private cd<Key> keyOrder;
    private int measuredSize;
    private int maxSize;

    private final CacheManager manager;
    private final CacheType cacheType;
    private Tag cacheLabel;
    private CacheAction trimAction;

    /**
     * Enum of the cache kinds used by the application.
     */
    public static enum CacheType {
        ALL_LRU("All Lru Caches", 0, true),
        CURVED_SEGMENTS("Curved Segments Cache", 1, true),
        INDOOR_ACTIVE_LEVELS("Indoor Active Levels Cache", 2, true),
        PERSONAL_LABEL_FACTORY("Personal Label Factory Cache", 3, true),
        STALE_TILE("Stale Tile Cache", 4, false),
        RECENTLY_UPDATED_TILE("Recently Updated Tile Cache", 5, false),
        FETCHED_VIEWPORT("Fetched Viewport Cache", 6, false),
        IN_MEMORY_TILE("In Memory Tile Cache", 7, false),
        SOFT_IN_MEMORY_TILE("Soft In Memory Tile Cache", 8, false),
        DASH_ALPHA("Dash Alpha Cache", 9, false),
        DASH_TEXTURE("Dash Texture Cache", 10, false),
        PERSONAL_PLACE_LABEL_GENERATOR("Personal Place Label Generator Cache", 11, true),
        SVG_PICTURE("Svg Picture Cache", 12, true),
        SVG_BITMAP("Svg Bitmap Cache", 13, true),
        ODELAY("Odelay Cache", 14, true),
        PREFETCH_UPGRADES("Prefetch Upgrades Cache", 15, true),
        INDOOR_METADATA("Indoor Metadata Cache", 16, false),
        INDOOR_BUILDING("Indoor Building Cache", 17, false),
        INDOOR_LEVEL("Indoor Level Cache", 18, false),
        RESOURCE_MANAGER_BITMAP("Resource Manager Bitmap Cache", 19, true),
        RESOURCE_MANAGER_RESOURCE("Resource Manager Resource Cache", 20, true),
        RESOURCE_MANAGER_SOFT_RESOURCE("Resource Manager Soft Resource Cache", 21, true),
        TRAFFIC_TO_PLACE_MINI_MAP_BITMAP("TrafficToPlace Mini-Map Cache", 23, true),
        IN_MEMORY_VMS_TILE("In Memory VmsTile Cache", 24, true),
        IN_MEMORY_VMS_LANE_DATA("In Memory Vms Lane Data Cache", 25, true),
        /**
         * Codes need not follow declaration order; OTHER uses 22 and the codes after it go up to
         * 25.
         */
        OTHER("Other Caches", 22, true);

        /**
         * code used to number and identify each cache type.
         */
        public final int code;

        /**
         * Whether hit and miss metrics are recorded for caches of this type.
         */
        public final boolean persistent;

        private CacheType(String title, int code, boolean persistent) {
            this.code = code;
            this.persistent = persistent;
        }
    }

    /**
     * Returns the size of the entries residing in the cache.
     *
     * @return the measured size of the entries.
     */
    private synchronized final int getMeasuredSize() {
        return measuredSize;
    }

    /**
     * Returns the number of entries stored in this cache.
     *
     * @return the number of entries stored in this cache.
     */
    public synchronized final int getItemCount() {
        return entries.size();
    }

    /**
     * Attempts to trim the internal representation of the cache to this fraction
     * of its current measured size. For example:
     * <p>
     *
     * <pre> trim(1f)</pre>
     * <p>
     * prunes no elements, whereas:
     *
     * <pre> trim(0f)</pre>
     * <p>
     * clears the cache, leading to the same behavior as {@link #clear()}. Accepts a
     * range between 0 and 1 and excludes other values by replacing them with
     * default <code>0.5f</code>.
     */
    @Override
    public synchronized int trim(float r) {
        // Default used when r is above 1. A negative r is replaced with 0.5 before the range
        // check.
        float fraction = 0.5f;
        if (r < 0f) {
            Logger2.error("fraction %f < 0", r);
            r = 0.5f;
        }

        if (r > 1f) {
            Logger2.error("fraction %f > 1", r);
        } else {
            // fraction is within range.
            fraction = r;
        }

        int before = getMeasuredSize();
        // The target rounds down. For example, a size of 7 with 0.5 trims to 3, and any result of
        // 0 takes the clear-everything path.
        trimTo((int) (before * fraction));

        entries.k();
        keyOrder.e();

        // Returns how much measured size was freed, not the number of entries.
        return before - getMeasuredSize();
    }

    /**
     * Returns an iterator over the entries of the cache.
     */
    public final EntryIterator<Key, Value> entryIterator() {
        return new EntryIterator<Key, Value>(entries);
    }

    /**
     * Returns the value for the given key, or null if the key isn't in the cache.
     */
    public final synchronized Value get(Key key) {
        final Value value = entries.get(key);
        // A hit activates the action and a miss deactivates it, so each lookup is counted through
        // the action when one exists.
        notifyTrimAction(value);
        onEntryAccessed(key, value);
        return value;
    }

    /**
     * Returns the value for the given key using the access lookup of the backing
     * map, or null if the key isn't in the cache.
     *
     * @param key
     */
    public synchronized Value pop(Key key) {
        final Value value = entries.a(key);
        notifyTrimAction(value);
        onEntryAccessed(key, value);
        return value;
    }

    /**
     * Removes the entry associated with the {@code key}, calling
     * {@link #onEntryRemoved} if it was present.
     *
     * @param key key to remove
     * @return Value associated with key; null if not available.
     */
    public final synchronized Value remove2(Key key) {
        return removeEntry(key, true);
    }

    /**
     * Removes the entry associated with the {@code key}.
     *
     * @param key
     */
    private synchronized final Value removeEntry(Key key, @SuppressWarnings("unused") boolean canDelete) {
        final Value value = entries.remove(key);
        if (value != null) {
            // keyOrder.a(key) gives back the size recorded for that key, keeping measuredSize
            // equal to the sum of the stored sizes.
            measuredSize -= keyOrder.a(key);
            onEntryRemoved(key, value);
        }
        return value;
    }

    /**
     * Provides a textual description of the current cache. Useful in contexts such
     * as debug messages and assertions.
     */
    @Override
    public final String describe() {
        return "numItems: " + getItemCount() + " measuredSize: " + getMeasuredSize();
    }

    /**
     * Returns a collection of the values present in the cache. The returned
     * collection of values will not be modified if the cache
     * is changed.
     */
    public final synchronized Collection<Value> values() {
        // A copy, so later changes to the cache do not show up in it.
        return new ArrayList<Value>((em<Value>) entries.values());
    }

    /**
     * Constructor for a new LruCache2 instance without a {@link CacheManager}.
     *
     * @param maxSize Maximum measured size allotted for this instance.
     */
    public LruCache2(int maxSize) {
        this(maxSize, null, null);
    }

    /**
     * Constructor for a new LruCache2 instance. Defaults to enum
     * <code>CacheType.OTHER</code> if cacheType parameter is <code>null</code>.
     *
     * @param maxSize Maximum measured size allotted for this instance.
     */
    public LruCache2(int maxSize, CacheType cacheType, CacheManager manager) {
        this(maxSize, cacheType, manager, null);
    }

    /**
     * Constructor for a new LruCache2 instance with a specific name for decorating
     * the cache name. Defaults to enum <code>CacheType.OTHER</code> if cacheType
     * parameter is <code>null</code>.
     *
     * @param maxSize Maximum measured size allotted for this instance.
     */
    public LruCache2(int maxSize, CacheType cacheType, CacheManager manager, Tag label) {
        this.entries = new dg<Key, Value>();
        this.keyOrder = new cd<Key>();

        this.maxSize = maxSize;

        this.manager = manager;
        this.cacheType = (cacheType == null) ? CacheType.OTHER : cacheType;
        // The label is the type enum, plus ": " and the given label when one is supplied.
        this.cacheLabel = Tag.ofPrefixedEnum(null, this.cacheType);

        if (label != null) {
            this.cacheLabel = Tag.concat(cacheLabel, Tag.ofString(": "));
            this.cacheLabel = Tag.concat(cacheLabel, label);
        }

        // The hit and miss action exists only with a manager, a persistent type and a stats
        // recorder; otherwise lookups record nothing.
        if (manager != null && this.cacheType.persistent && manager.statsRecorder != null) {
            final MetricRecorder statsRecorder = manager.statsRecorder;
            trimAction = new CacheActionFactory(statsRecorder).createAction(this.cacheType.code,
                    CacheType.ALL_LRU.code, PerformanceMetrics.lruCacheHit, PerformanceMetrics.lruCacheMiss);
        }

        // Registration happens inside the constructor, so the manager can trim this cache before a
        // subclass constructor finishes.
        registerWithManager();
    }

    /**
     * Sets the size of the cache.
     *
     * @param newMaxSize Maximum measured size allotted for this instance.
     */
    public synchronized final void setMaxSize(int newMaxSize) {
        // Shrinking takes effect only on the next put or trim; nothing is evicted here.
        this.maxSize = newMaxSize;
    }

    /**
     * Clear the cache, calling {@link #onEntryRemoved} on each removed entry.
     */
    public synchronized void clear() {
        // A target of 0 runs the fast path, which calls onEntryRemoved for every entry.
        trimTo(0);
    }

    private synchronized void notifyTrimAction(Value v) {
        if (trimAction != null) {
            if (v != null) {
                trimAction.activate();
            } else {
                trimAction.deactivate();
            }
        }
    }

    /**
     * Replaces the contents of the Entry corresponding to the specified arguments,
     * and frees up space if the cache has become too large.
     * <p>
     * A null value is logged and rejected; a non-positive size is logged.
     *
     * @param key
     * @param value
     */
    public synchronized final void put(Key key, Value value) {
        if (value == null) {
            Logger2.error("insert() was invoked with null value. key is %s", key);
            return;
        }

        final int siz = sizeOf(value);
        // A non-positive size is only logged, and the entry is still stored with that size.
        if (siz <= 0) {
            Logger2.error("Entry %s has illegal size %d", value, siz);
        }
        final Value oldValue = entries.a(key, value);
        // Adds the new size and takes away the size stored earlier for the key (presumably 0 for a
        // new key), so a replaced value is not counted twice.
        measuredSize += siz - keyOrder.a(key, siz);
        if (oldValue != null) {
            onEntryRemoved(key, oldValue);
        }
        onEntryInserted(key, value);
        // An entry larger than maxSize is evicted right after insertion, along with everything
        // older.
        trimTo(maxSize);
    }

    /**
     * Registers the cache with its {@link CacheManager} for trimming if necessary.
     */
    private final void registerWithManager() {
        if (manager != null) {
            manager.addCache(this, cacheLabel);
        }
    }

    /**
     * Removes LRU entries until the size of the cache decreases below
     * {@code target}.
     *
     * @param target the measured size to shrink to.
     */
    private synchronized final void trimTo(int target) {
        if (target == 0) {
            // If desired size is 0, clear map quickly and reset size to 0
            keyOrder = new cd<Key>();
            if (!entries.isEmpty()) {
                for (Iterator<dt<Key, Value>> i = entries.e().b(); i.hasNext();) {
                    final dt<Key, Value> next = i.next();
                    onEntryRemoved(next.getKey(), next.getValue());
                }
            }
            entries = new dg<Key, Value>();
            measuredSize = 0;
        } else {
            // Evicts from the first key (least recent) while over the target. Each removal goes
            // through remove2, so onEntryRemoved fires for each one.
            while (!entries.isEmpty() && measuredSize > target) {
                remove2(entries.firstKey());
            }
        }
    }

    /**
     * Returns true if the cache does not contain any entries.
     */
    public synchronized final boolean isEmpty() {
        return entries.isEmpty();
    }

    /**
     * Return the size of the value. By default cache implementations have
     * {@link #sizeOf} equal to 1 for every Value. This means the maxsize represents
     * the number of items allowed in the cache.
     * <p>
     * Sub-classes should override this method and use a custom implementation for
     * calculating size.
     *
     * @param e
     */
    public int sizeOf(Value e) {
        return 1;
    }

    /**
     * Called when an entry corresponding to a key is removed.
     *
     * <p>
     * The default implementation does nothing.
     *
     * <p>
     * Implementation note: this is triggered on {@link #remove2(Object)}, on
     * replacement in {@link #put} and on clearing.
     *
     * @param key
     * @param value
     */
    public void onEntryRemoved(Key key, Value value) {
    }

    /**
     * Called whenever an entry is accessed from the cache.
     * <p>
     * The default implementation does nothing.
     * <p>
     * Implementation note: this is triggered on {@link #get(Object)} and
     * {@link #pop(Object)}.
     *
     * @param key
     * @param value
     */
    public void onEntryAccessed(Key key, Value value) {
    }

    /**
     * Called after an entry is inserted in the cache.
     *
     * @param key
     * @param value
     */
    public void onEntryInserted(Key key, Value value) {
    }

    /**
     * Wrapper Iterator class that iterates over the entries in the cache.
     *
     * @param <Key>
     * @param <Value>
     */
    public static final class EntryIterator<Key, Value> implements Iterator {

        private Iterator<dt<Key, Value>> delegate;

        /**
         * Returns the next entry as a key-value pair.
         *
         * @return Entry associated with this iterator.
         */
        public final Entry<Key, Value> nextEntry() {
            final dt<Key, Value> next = delegate.next();
            return new Entry<Key, Value>(next.getKey(), next.getValue());
        }

        @Override
        public final Object next() {
            return nextEntry();
        }

        /**
         * Initialize the iterator with the provided {@code entries}.
         */
        public EntryIterator(dg<Key, Value> e) {
            // The iterator reads the map live and is not synchronized with the cache, so it should
            // not be used while the cache changes.
            delegate = e.e().b();
        }

        /**
         * Not supported in this implementation.
         */
        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }

        /**
         * Returns {@code true} if there are more elements to iterate, {@code false}
         * otherwise.
         */
        @Override
        public final boolean hasNext() {
            return delegate.hasNext();
        }
    }

    /**
     * This Entry class primarily wraps the key and value of a
     * <code>(key, value)</code> tuple, allowing other classes to access them
     * readily.
     *
     * @param <Key> The type of the key in key-value pair.
     * @param <Value> The type of the value in key-value pair.
     */
    public static final class Entry<Key, Value> {

        public Key key;
        public Value value;

        public Entry(Key k, Value v) {
            key = k;
            value = v;
        }
    }
}
