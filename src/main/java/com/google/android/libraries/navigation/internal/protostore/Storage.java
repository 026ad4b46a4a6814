package com.google.android.libraries.navigation.internal.protostore;

import com.google.android.libraries.navigation.internal.base.Pair2;

/**
 * Rows are addressed by the key's namespace name plus its version string.
 */
public interface Storage {

    /**
     * Loads the data stored for the given {@code key} (see {@link #save})
     */
    Pair2<byte[], String> load(ScopedKey key);

    /**
     * Persists the given {@code data} for the given {@code key}
     */
    void save(ScopedKey key, byte[] data, String version);

    /** Removes data for the given {@code key} from persisted storage. */
    boolean delete(ScopedKey key);

}
