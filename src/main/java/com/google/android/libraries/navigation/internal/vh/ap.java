package com.google.android.libraries.navigation.internal.vh;

import android.media.audiofx.LoudnessEnhancer;

/** Raises the loudness of an audio session. */
final class ap {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/vh/ap");
    private LoudnessEnhancer b;

    /**
     * A second call releases the held enhancer before creating a new one.
     */
    public final void a(int sessionId, int gainDb) {
        try {
            a();
            // Creation can throw on devices without this effect; playback then runs at normal
            // volume.
            LoudnessEnhancer enhancer = new LoudnessEnhancer(sessionId);
            this.b = enhancer;
            enhancer.setEnabled(true);
            a(gainDb);
        } catch (Exception e) {
            // Playback continues without the loudness boost.
        }
    }

    public final void a() {
        LoudnessEnhancer loudnessEnhancer = this.b;
        if (loudnessEnhancer != null) {
            // Released and cleared so a second call does nothing.
            loudnessEnhancer.release();
            this.b = null;
        }
    }

    private final void a(int gainDb) {
        LoudnessEnhancer enhancer = this.b;
        if (enhancer != null) {
            // The target gain is given in millibels.
            enhancer.setTargetGain(gainDb * 100);
        }
    }
}
