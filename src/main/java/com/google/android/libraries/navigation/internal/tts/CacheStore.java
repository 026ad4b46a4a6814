/*
 * Maps each TtsRequest to a string key and delegates storage and lookup to FileCacheManager. Both
 * getCachedFile and storeFile return a File for the stored path, or null on a miss or a failed
 * put.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.app.Application;

import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.auth.Authenticator;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.Executor;

public final class CacheStore {
    private final FileCacheManager store;

    public final File getCachedFile(TtsRequest request) {
        String key = computeKey(request);
        if (store.isCached(key)) {
            String filePath = store.getFilePath(key);
            if (filePath != null) {
                return new File(filePath);
            }
        }
        return null;
    }

    public final File storeFile(TtsRequest request, File file) {
        String key = computeKey(request);
        if (store.put(file, key)) {
            String filePath = store.getFilePath(key);
            if (filePath != null) {
                return new File(filePath);
            }
        }

        return null;
    }

    private static String computeKey(TtsRequest request) {
        Object[] keyParts;
        // An empty label is left out entirely, while a non-empty label becomes a fifth element and
        // yields a different key for the same data.
        if (request.label.isEmpty()) {
            keyParts = new Object[]{request.data, request.locale, Integer.valueOf(request.streamType), request.source.toString()};
        } else {
            keyParts = new Object[]{request.data, request.locale, Integer.valueOf(request.streamType), request.source.toString(), request.label};
        }
        // The key is the decimal form of a 32-bit array hash over data, locale, stream type,
        // source name and any label.
        return Integer.toString(Arrays.hashCode(keyParts));
    }

    private CacheStore(FileCacheManager fileCacheManager) {
        this.store = fileCacheManager;
    }

    public CacheStore(Application application, Executor executor, Authenticator authenticator, ConfigSource configSource) {

        // Entries live in the private tts-cache app directory. A non-positive configured size or
        // entry limit falls back to 52428800 bytes (50 MiB) or 1000 entries.
        this(FileCacheManager.create(executor, authenticator, configSource, application.getDir("tts-cache", 0).getAbsolutePath(), configSource.getTextToSpeech().cacheSizeBytes > 0 ? configSource.getTextToSpeech().cacheSizeBytes : 52428800L, configSource.getTextToSpeech().maxCacheEntries > 0 ? configSource.getTextToSpeech().maxCacheEntries : 1000));
    }
}
