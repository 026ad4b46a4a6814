/*
 * Pool of reusable objects. acquire() hands back the most recently released object, or calls the
 * subclass's create() when the pool is empty, and release() takes objects back until maxSize are
 * held. The pool registers with a CacheManager on its first successful push and unregisters when
 * trimming empties it, so empty pools are not tracked. The manager is either passed in or taken
 * from the static defaultRegistry at construction. When an explicit manager with a metric recorder
 * is given and the kind has logging on, each acquire records a hit or a miss.
 */
package com.google.android.libraries.navigation.internal.cache2;

import com.google.android.libraries.navigation.internal.logger.Logger2;
import com.google.android.libraries.navigation.internal.metrics.PerformanceMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.factories2.Tag;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectPool<T> implements Trimmable {

    /**
     * Set by CacheFactory.get() and read only in the constructor, so a pool keeps whatever value
     * was current when it was built, which may be null.
     */
    public static volatile CacheManager defaultRegistry;
    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/ji/o");

    private final ObjectPoolKind kind;

    private final CacheManager registry;

    private final List<T> objects = new ArrayList<T>();
    private boolean registered = false;

    private int maxSize;

    private final Tag logTag;
    private final CacheAction cacheAction;

    /**
     * Removes items from the tail until the list holds (int)(fraction * size) items: 7 items with
     * fraction 0.5 keep 3 and return 4. The unregistration check looks at the objects field, not
     * the list argument, and clears registered so the next release registers again.
     */
    protected synchronized <T2> int trimList(List<T2> list, float fraction) {
        int currentSize = list.size();
        int targetSize = (int) (fraction * currentSize);
        while (list.size() > targetSize) {
            list.remove(list.size() - 1);
        }
        if (registered && objects.isEmpty()) {
            CacheManager cacheManager = registry;
            if (cacheManager != null) {
                cacheManager.removeCache(this);
            }
            registered = false;
        }
        return currentSize - targetSize;
    }


    @Override
    public synchronized int trim(float fraction) {
        return trimList(objects, fraction);
    }

    /**
     * Takes from the end of the list, where push adds, so the pool is last-in first-out. Objects
     * returned by create() are not tracked and enter the pool only when released.
     */
    public final synchronized T acquire() {
        int size = objects.size();
        // A non-empty pool counts as a cache hit, an empty one as a miss.
        if (cacheAction == null || !kind.logging) {
        } else if (size != 0) {
            cacheAction.activate();
        } else {
            cacheAction.deactivate();
        }
        if (size == 0) {
            return create();
        }
        return objects.remove(size - 1);
    }

    @Override
    public final synchronized String describe() {
        return "size: " + objects.size();
    }

    @Override
    public synchronized String toString() {
        return "ObjectPool[name: " + logTag + "; " + objects.size() + "/" + maxSize + "]";
    }

    /**
     * No manager argument is passed here, so registry falls back to defaultRegistry and no
     * hit/miss metrics are recorded.
     */
    public ObjectPool(int maxSize, String namePostfix) {
        this(maxSize, null, ObjectPoolKind.OTHER, namePostfix);
    }

    /**
     * Uses a fixed capacity of 256.
     */
    public ObjectPool(CacheManager cacheManager, ObjectPoolKind kind) {
        this(256, cacheManager, kind, "");
    }

    private ObjectPool(int maxSize, CacheManager cacheManager, ObjectPoolKind kind, String namePostfix) {
        this.maxSize = maxSize;
        this.kind = kind;
        if (cacheManager != null) {
            this.registry = cacheManager;
        } else {
            this.registry = ObjectPool.defaultRegistry;
        }
        if (!namePostfix.isEmpty()) {
            this.logTag = Tag.concat(
                Tag.concat(Tag.ofPrefixedEnum(null, kind), Tag.ofString(": ")),
                Tag.ofString(namePostfix)
            );
        } else {
            this.logTag = Tag.ofPrefixedEnum(null, kind);
        }
        MetricRecorder statsRecorder;
        // The recorder comes only from an explicitly passed manager; the defaultRegistry fallback
        // never supplies one.
        if (cacheManager == null) {
            statsRecorder = null;
        } else {
            statsRecorder = cacheManager.statsRecorder;
        }
        if (statsRecorder != null && kind.logging) {
            CacheActionFactory cacheActionFactory = new CacheActionFactory(statsRecorder);
            this.cacheAction = cacheActionFactory.createAction(
                kind.index,
                ObjectPoolKind.ALL_OBJECT_POOL.index,
                PerformanceMetrics.objectPoolCacheHit,
                PerformanceMetrics.objectPoolCacheMiss
            );
        } else {
            this.cacheAction = null;
        }
    }

    /**
     * Empties the pool and, through trimList, unregisters it from its manager.
     */
    public final synchronized void clear() {
        trim(0.0f);
    }

    /**
     * registered becomes true only when a manager exists, so a pool with a null registry tries to
     * register again on every push.
     */
    private final synchronized void push(List<T> list, T object) {
        if (!registered) {
            CacheManager cacheManager = registry;
            if (cacheManager != null) {
                cacheManager.addCache(this, logTag);
                registered = true;
            }
        }
        list.add(object);
    }

    /**
     * Once maxSize objects are held, this returns false and the pool keeps no reference to the
     * rejected object.
     */
    public synchronized boolean release(T object) {
        boolean added = false;

        if (!(objects.size() >= maxSize)) {
            push(objects, object);
            added = true;
        }
        return added;
    }

    public abstract T create();

    /**
     * index identifies the kind to the hit/miss action. When logging is false, no hit/miss is
     * recorded for that kind even if a recorder exists.
     */
    public enum ObjectPoolKind {

        ALL_OBJECT_POOL("All Object Pool Caches", 0, true),
        SHAKE_GESTURE_RECOGNIZER_IMPL("Shake Gesture Recognizer Impl Cache", 1, true),
        GENERIC_DISK_CACHE_HASH_BITS("Generic Disk Cache Hash Bits Cache", 2, true),
        RESOURCE_MANAGER_IMPL_BITMAP_POOL("Resource Manager Impl Bitmap Pool Cache", 3, true),
        RESOURCE_MANAGER_IMPL_BITMAP_OPTIONS_POOL("Resource Manager Impl Bitmap Options Pool Cache", 4, true),
        CALLOUT_LABELS("Callout Labels Cache", 5, false),
        LINE_LABELS("Line Labels Cache", 6, false),
        POINTS_LABELS("Point Labels Cache", 7, false),
        GENERIC_DISK_CACHE("Generic Disk Cache", 8, true),
        BYTE_ARRAY_POOL("Byte Array Pool Cache", 9, true),
        OTHER("Other Caches", 10, true),
        NO_LOGGING_FOR_TEST("CacheHitLogger disabled cache for testing", 11, false);

        public final int index;

        public final boolean logging;

        private ObjectPoolKind(String name, int index, boolean logging) {
            this.index = index;
            this.logging = logging;
        }
    }
}
