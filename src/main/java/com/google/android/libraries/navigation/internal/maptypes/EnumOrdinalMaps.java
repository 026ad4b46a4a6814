/*
 * Sets up two static lookup arrays once, when the class initializes. Each array turns a Mode or
 * Kind constant into a case number starting at 1, which switch code can branch on.
 */
package com.google.android.libraries.navigation.internal.maptypes;

// Switch tables that map each constant to its case index.
final class EnumOrdinalMaps {
    public static final int[] modeOrdinals;
    public static final int[] typeOrdinals;

    static {
        // Each array has one slot per value of its type, and a constant c goes in slot c - 1. Any
        // slot not written below keeps Java's default 0. A constant below 1, or one greater than
        // the array length, would throw ArrayIndexOutOfBoundsException during class
        // initialization.
        int[] modes = new int[MapTypes.Mode.values().length];
        modeOrdinals = modes;
        modes[MapTypes.Mode.ONE - 1] = 1;
        modeOrdinals[MapTypes.Mode.TWO - 1] = 2;
        modeOrdinals[MapTypes.Mode.THREE - 1] = 3;
        int[] types = new int[MapTypes.Kind.values().length];
        typeOrdinals = types;
        types[MapTypes.Kind.KIND_1 - 1] = 1;
        typeOrdinals[MapTypes.Kind.KIND_2 - 1] = 2;
        typeOrdinals[MapTypes.Kind.KIND_3 - 1] = 3;
        typeOrdinals[MapTypes.Kind.KIND_4 - 1] = 4;
        typeOrdinals[MapTypes.Kind.KIND_5 - 1] = 5;
        typeOrdinals[MapTypes.Kind.KIND_6 - 1] = 6;
        typeOrdinals[MapTypes.Kind.KIND_7 - 1] = 7;
        typeOrdinals[MapTypes.Kind.KIND_8 - 1] = 8;
        typeOrdinals[MapTypes.Kind.KIND_9 - 1] = 9;
    }
}
