package com.google.android.libraries.navigation.internal.vh;

/** Plays the sources of an {@link aj} in order and reports start and end of the whole sequence. */
final class al implements c {
    private final c a;
    private int b;
    private final aj c;

    public al(aj sequence, c listener) {
        this.c = sequence;
        this.a = listener;
    }

    /**
     * Each finished source starts the next; the listener hears the end only after the last source
     * has finished.
     */
    @Override
    public final void a(a_2 source) {
        if (!a()) {
            this.a.a(this.c);
        }
    }

    @Override
    public final void b(a_2 source) {
        // Start is reported once, when the first source starts, not for each later source.
        if (source == this.c.a[0]) {
            this.a.b(this.c);
        }
    }

    /** Starts the next source; returns false when all of them have been played. */
    public final boolean a() {
        // The counter only moves forward, so calling this again after the end keeps returning
        // false.
        int index = this.b;
        a_2[] audioSourceArr = this.c.a;
        if (index >= audioSourceArr.length) {
            return false;
        }
        a_2 audioSource = audioSourceArr[index];
        this.b = index + 1;
        audioSource.a(this);
        return true;
    }
}
