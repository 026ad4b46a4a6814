/*
 * Holds the single shared af provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class ae {
    public static final af a = new af();
}
