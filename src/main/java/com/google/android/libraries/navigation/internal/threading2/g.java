/*
 * Holds one shared d instance in a static constant for reuse.
 */
package com.google.android.libraries.navigation.internal.threading2;

public final class g {
    public static final d a = new d();
}
