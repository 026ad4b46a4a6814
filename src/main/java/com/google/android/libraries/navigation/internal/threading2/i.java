/*
 * Holds one shared f instance in a static constant for reuse.
 */
package com.google.android.libraries.navigation.internal.threading2;

public final class i {
    public static final f a = new f();
}
