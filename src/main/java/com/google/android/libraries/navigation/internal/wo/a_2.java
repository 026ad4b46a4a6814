/*
 * Holds a single public mutable int, a, initialized to -1.
 */
package com.google.android.libraries.navigation.internal.wo;

public final class a_2 {
    public int a = -1;
}
