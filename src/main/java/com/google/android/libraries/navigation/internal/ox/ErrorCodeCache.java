/*
 * Caches service availability results in a SparseIntArray keyed by minimum version and falls back
 * to an AvailabilitySource on a miss. checkAvailability checks its arguments and looks up the
 * capability's minimum version. The lookup returns a cached value, infers success when a higher
 * version is already recorded as 0, or else asks the source and caches its answer.
 */
package com.google.android.libraries.navigation.internal.ox;

import android.content.Context;
import android.util.SparseIntArray;
import com.google.android.libraries.navigation.internal.os.AvailabilitySource;
import com.google.android.libraries.navigation.internal.os.DefaultAvailability;
import com.google.android.libraries.navigation.internal.ot.ApiClient;

public final class ErrorCodeCache {

    public final SparseIntArray resultCache = new SparseIntArray();
    private AvailabilitySource versionSource;

    public final int getCachedResult(int minVer) {
        // -1 marks a missing entry, so a stored result of -1 cannot be told apart from a miss.
        return resultCache.get(minVer, -1);
    }

    public final int checkAvailability(Context context, ApiClient capability) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(capability);
        capability.requiresService();
        return lookupAvailability(context, capability.getMinVersion());
    }

    private final int lookupAvailability(Context context, int minVer) {
        int cachedResult = getCachedResult(minVer);
        if (cachedResult != -1) {
            return cachedResult;
        }
        int i = -1;
        // A higher version already known to be available implies this one is too.
        for (int i2 = 0; i2 < resultCache.size(); i2++) {
            int keyAt = resultCache.keyAt(i2);
            // With a cache of {12: 0}, a lookup for 10 stores and returns 0 without calling the
            // source, while a lookup for 14 still calls it.
            if (keyAt > minVer && resultCache.get(keyAt) == 0) {
                i = 0;
                break;
            }
        }
        if (i == -1) {
            int availability = versionSource.getAvailability(context, minVer);
            resultCache.put(minVer, availability);
            return availability;
        }
        resultCache.put(minVer, i);
        return i;
    }

    public ErrorCodeCache() {
        this(DefaultAvailability.INSTANCE);
    }

    public ErrorCodeCache(AvailabilitySource minVerSource) {
        Preconditions.checkNotNull(minVerSource);
        this.versionSource = minVerSource;
    }
}
