/*
 * Defines the single and multi placement mode constants and a test for multi mode.
 */
package com.google.android.libraries.navigation.internal.labels;

final class LabelMode {
    public static final int MODE_SINGLE = 1;

    public static final int MODE_MULTI = 2;

    private static final int[] MODES = createModes();

    /**
     * Mode 0 throws a NullPointerException through throw null; any value other than 0 or 2 counts
     * as single.
     */
    static boolean isMulti(int mode) {
        switch (mode) {
            case 0:
                throw null;
            case MODE_MULTI:
                return true;
            default: // MODE_SINGLE
                return false;
        }
    }

    private static int[] createModes() {
        return new int[]{MODE_SINGLE, MODE_MULTI};
    }
}
