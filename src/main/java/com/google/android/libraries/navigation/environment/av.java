/*
 * Holds the single shared as provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class av {
    public static final as a = new as();
}
