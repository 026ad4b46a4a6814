/*
 * Keeps one shared ac instance, created when this class initializes.
 */
package com.google.android.libraries.navigation.internal.rp;

final class ab {
    public static final ac a = new ac();
}
