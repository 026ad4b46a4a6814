/*
 * Mutable field holder for TtsRequest; label defaults to empty, which CacheStore.computeKey omits
 * from the key.
 */
package com.google.android.libraries.navigation.internal.tts;

import java.util.Locale;

public final class RequestBuilder2 {
    public TtsData data = null;
    public Locale locale = null;
    public RequestSource source = null;
    public String label = "";
    public int streamType;

    public final TtsRequest build() {
        return new TtsRequest(this);
    }
}
