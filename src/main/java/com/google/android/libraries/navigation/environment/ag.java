/*
 * Holds the single shared ah provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class ag {
    public static final ah a = new ah();
}
