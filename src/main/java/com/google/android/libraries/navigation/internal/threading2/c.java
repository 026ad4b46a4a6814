/*
 * Holds one shared a_2 instance in a static constant for reuse.
 */
package com.google.android.libraries.navigation.internal.threading2;

public final class c {
    public static final a_2 a = new a_2();
}
