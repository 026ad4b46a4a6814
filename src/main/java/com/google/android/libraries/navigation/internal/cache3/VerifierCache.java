package com.google.android.libraries.navigation.internal.cache3;

import android.util.LruCache;

import com.google.android.libraries.navigation.internal.pagecache.CacheEntries.Session;

public final class VerifierCache extends LruCache<Integer, Session> {
    // The requested size is not used; the cache always holds up to 4096 entries.
    public VerifierCache(int maxSize) {
        super(4096);
    }
}
