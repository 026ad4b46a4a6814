/*
 * Wraps TtsData with a priority and a timestamp, and orders requests by priority first and by age
 * second.
 */
package com.google.android.libraries.navigation.internal.ttsprovider;

import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.tts.TtsData;
import com.google.android.libraries.navigation.internal.ttsprovider.TtsEngine.Priority;

public final class SpeechRequest implements Comparable {

    public final TtsData source;

    public final Priority priority;
    public final long timestamp;

    // Higher priority first, then older requests first.
    private final int compare(SpeechRequest speechRequest) {
        // The priority operands are swapped relative to the timestamps; for example, NOW at 5
        // sorts before SOON at 1, and two SOON requests at 1 and 3 keep that order.
        return br.a.a(speechRequest.priority, this.priority).a(this.timestamp, speechRequest.timestamp).a();
    }

    @Override
    public final int compareTo(Object obj) {
        return compare((SpeechRequest) obj);
    }

    public SpeechRequest(TtsData ttsData, Priority priority, long timestamp) {
        this.source = ttsData;
        this.priority = priority;
        this.timestamp = timestamp;
    }
}
