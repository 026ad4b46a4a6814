/*
 * Pairs a local and a network speech engine, either of which may be null; of wraps both in a
 * TtsProvidersPair.
 */
package com.google.android.libraries.navigation.internal.ttsprovider;

public abstract class TtsProviders {
    public static TtsProviders of(TtsEngine ttsEngine, TtsEngine ttsEngine2) {
        return new TtsProvidersPair(ttsEngine, ttsEngine2);
    }

    public abstract TtsEngine getLocalProvider();

    public abstract TtsEngine getNetworkProvider();
}
