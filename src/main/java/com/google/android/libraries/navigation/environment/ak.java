/*
 * Holds the single shared al provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class ak {
    public static final al a = new al();
}
