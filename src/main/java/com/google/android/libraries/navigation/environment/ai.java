/*
 * Holds the single shared aj provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class ai {
    public static final aj a = new aj();
}
