/*
 * Declares an enum with one constant whose number, read through a(), is 1, and a toString that
 * shows identity, number and name.
 */
package com.google.android.libraries.navigation.internal.afs;

public enum cy implements com.google.android.libraries.navigation.internal.ahb.az {
    STROKE_RENDERING_WITH_POINT_SPRITES(0, 1);

    public final int b;

    @Override
    public final int a() {
        return b;
    }

    @Override
    public final String toString() {
        // Builds, for example, "<com.google.android.libraries.navigation.internal.afs.cy@1b6d3586
        // number=1 name=STROKE_RENDERING_WITH_POINT_SPRITES>", with the hash part varying between
        // runs.
        StringBuilder builder = new StringBuilder("<");
        builder.append(getClass().getName()).append('@').append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" number=").append(b);
        return builder.append(" name=").append(name()).append('>').toString();
    }

    // The number is always set to 1, whatever the arguments.
    cy(int index, int value) {
        b = 1;
    }
}
