/*
 * Marker event carrying an int kind code, marked with InheritedMarker. The nested Kinds class
 * names the two codes used here, PRIMARY as 1 and SECONDARY as 2.
 */
package com.google.android.libraries.navigation.internal.speechevents;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

@InheritedMarker
public final class Token implements MarkerInterface {
    public final int kind;

    public Token(int kind, int reserved) {
        this.kind = kind;
    }

    public static final class Kinds {
        public static final int PRIMARY = 1;
        public static final int SECONDARY = 2;
        private static final int[] VALUES = {PRIMARY, SECONDARY};
    }
}
