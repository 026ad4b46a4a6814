package com.google.android.libraries.navigation.internal.td;

/**
 * An index with an optional array of values.
 */
public final class b {

    public int a = 0;

    public float[] b = null;

    public int c;

    /**
     * The values array is kept by reference, not copied.
     */
    public final void a(int index, float[] values) {
        this.a = index;
        this.b = values;
    }

    // Sets the index and clears the values.
    public final void a(int index) {
        this.a = index;
        this.b = null;
    }
}
