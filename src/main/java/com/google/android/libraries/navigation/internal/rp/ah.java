/*
 * Keeps one shared ai instance, created when this class initializes.
 */
package com.google.android.libraries.navigation.internal.rp;

final class ah {
    public static final ai a = new ai();
}
