/*
 * Holds one shared b instance in a static constant for reuse.
 */
package com.google.android.libraries.navigation.internal.threading2;

public final class e {
    public static final b a = new b();
}
