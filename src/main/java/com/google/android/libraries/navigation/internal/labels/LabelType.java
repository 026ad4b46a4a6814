/*
 * Declares integer constants for point, line and area label types, numbered 1 to 3.
 */
package com.google.android.libraries.navigation.internal.labels;

final class LabelType {
    public static final int TYPE_POINT = 1;

    public static final int TYPE_LINE = 2;

    public static final int TYPE_AREA = 3;

    private static final int[] TYPES = createTypes();

    private static int[] createTypes() {
        return new int[]{TYPE_POINT, TYPE_LINE, TYPE_AREA};
    }
}
