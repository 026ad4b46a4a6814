package com.google.android.libraries.navigation.internal.vh;

/** Plays a list of sources one after another as a single source. */
public final class aj implements a_2 {
    public final a_2[] a;

    public aj(a_2[] sources) {
        this.a = sources;
    }

    @Override
    public final boolean d() {
        // Every source is prepared, stopping at the first failure; sources after a failed one are
        // not prepared.
        for (a_2 audioSource : this.a) {
            if (!audioSource.d()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void c() {
        for (a_2 audioSource : this.a) {
            audioSource.c();
        }
    }

    @Override
    public final void a(c listener) {
        // A fresh player per call keeps the position in its own counter, so each play starts from
        // the first source.
        new al(this, listener).a();
    }

    /** Returns the type of the first source that has audio. */
    @Override
    public final b b() {
        for (a_2 audioSource : this.a) {
            if (audioSource.b() != b.NON_AUDIO) {
                return audioSource.b();
            }
        }
        return b.NON_AUDIO;
    }

    /** Sums the known durations of all sources; -1 when none of them has audio. */
    @Override
    public final long a() {
        // Silences alone count as no audio, so a sequence of only silences reports -1 even though
        // they have lengths.
        if (b() == b.NON_AUDIO) {
            return -1L;
        }
        a_2[] audioSourceArr = this.a;
        long duration = 0;
        int length = audioSourceArr.length;
        for (int i = 0; i < length; i++) {
            a_2 source = audioSourceArr[i];
            // Unknown lengths are skipped, e.g. 1200, -1 and 300 give 1500.
            if (source.a() != -1) {
                duration += source.a();
            }
        }
        return duration;
    }
}
