/*
 * Holds the single shared ar provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class aq {
    public static final ar a = new ar();
}
