/*
 * Produces a per-uri key asynchronously. It waits for the KeyProvider's key, concatenates the
 * uri's string form with that key, hashes the text as UTF-8 with the clock, and returns the hash's
 * string form. The factory always uses Clocks.INSTANCE; the constructor is private.
 */
package com.google.android.libraries.navigation.internal.datastore;

import android.net.Uri;

import com.google.android.libraries.navigation.internal.base.Charsets;
import com.google.android.libraries.navigation.internal.base.Function;
import com.google.android.libraries.navigation.internal.concurrent.DirectExecutor;
import com.google.android.libraries.navigation.internal.concurrent.FutureTransforms;
import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;
import com.google.android.libraries.navigation.internal.hash.Clock;
import com.google.android.libraries.navigation.internal.hash.Clocks;
import com.google.android.libraries.navigation.internal.keys.KeyProvider;

/**
 * Derives a key for a uri by hashing the uri together with the key from a {@link KeyProvider}.
 */
final class UriKeyResolver {

    private final KeyProvider source;
    private final Clock clock;

    /**
     * The only way to build a resolver here; it supplies the shared Clocks.INSTANCE.
     */
    static UriKeyResolver create(final KeyProvider keyProvider) {
        return new UriKeyResolver(keyProvider, Clocks.INSTANCE);
    }

    public final ListenableFuture<String> resolveKey(final Uri uri) {
        final ListenableFuture<String> key = this.source.getKey();
        final Clock clock = this.clock;
        // The uri comes first and the key second in the hashed text. The mapping runs on the
        // direct executor when the key future completes. If the key future fails, the result fails
        // and no hashing takes place.
        return FutureTransforms.transform(key, (Function<String, String>) s -> clock.hash(uri + s, Charsets.UTF_8).toString(), DirectExecutor.INSTANCE);
    }

    private UriKeyResolver(final KeyProvider source, final Clock clock) {
        this.source = source;
        this.clock = clock;
    }
}
