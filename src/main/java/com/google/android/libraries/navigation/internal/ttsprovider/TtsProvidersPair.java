/*
 * Holds the two engines unchanged, and compares, hashes and prints them slot by slot, treating a
 * null slot as a value.
 */
package com.google.android.libraries.navigation.internal.ttsprovider;

final class TtsProvidersPair extends TtsProviders {
    private final TtsEngine localProvider;
    private final TtsEngine networkProvider;

    @Override
    public final int hashCode() {
        TtsEngine ttsEngine = this.localProvider;
        int iHashCode = ttsEngine == null ? 0 : ttsEngine.hashCode();
        TtsEngine ttsEngine2 = this.networkProvider;
        // A null slot counts as 0, and only the local hash is multiplied, so swapping the engines
        // changes the result; with both null it is 1000003 * 1000003, which overflows to
        // -721379959.
        return (iHashCode ^ 1000003) * 1000003 ^ (ttsEngine2 != null ? ttsEngine2.hashCode() : 0);
    }

    @Override
    public final TtsEngine getLocalProvider() {
        return this.localProvider;
    }

    @Override
    public final TtsEngine getNetworkProvider() {
        return this.networkProvider;
    }

    @Override
    public final String toString() {
        // Nulls print as "null", for example TtsProviders{localProvider=null,
        // networkProvider=null}.
        return "TtsProviders{localProvider=" + String.valueOf(this.localProvider) + ", networkProvider=" + String.valueOf(this.networkProvider) + "}";
    }

    /**
     * Reached through TtsProviders.of; either engine may be null.
     */
    TtsProvidersPair(TtsEngine ttsEngine, TtsEngine ttsEngine2) {
        this.localProvider = ttsEngine;
        this.networkProvider = ttsEngine2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any TtsProviders through its getters, not just this class; in each slot both
        // engines must be null or equal.
        if (obj instanceof TtsProviders) {
            TtsProviders ttsProviders = (TtsProviders) obj;
            TtsEngine ttsEngine = this.localProvider;
            if (ttsEngine == null ? ttsProviders.getLocalProvider() == null : ttsEngine.equals(ttsProviders.getLocalProvider())) {
                TtsEngine ttsEngine2 = this.networkProvider;
                if (ttsEngine2 == null ? ttsProviders.getNetworkProvider() == null : ttsEngine2.equals(ttsProviders.getNetworkProvider())) {
                    return true;
                }
            }
        }
        return false;
    }
}
