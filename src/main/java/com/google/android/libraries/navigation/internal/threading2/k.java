/*
 * Holds one shared h instance in a static constant for reuse.
 */
package com.google.android.libraries.navigation.internal.threading2;

public final class k {
    public static final h a = new h();
}
