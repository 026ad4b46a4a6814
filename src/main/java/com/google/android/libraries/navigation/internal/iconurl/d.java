/*
 * Holds one shared b factory instance in a public static field.
 */
package com.google.android.libraries.navigation.internal.iconurl;

public final class d {
    public static final b a = new b();
}
