/*
 * Holds one public static int that is not final, so any code can reassign it.
 */
package com.google.android.libraries.navigation.internal.abs;

public final class ab {
    public static int a = 2130837504;
}
