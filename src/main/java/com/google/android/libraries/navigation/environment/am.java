/*
 * Holds the single shared an provider in the static final field a.
 */
package com.google.android.libraries.navigation.environment;

final class am {
    public static final an a = new an();
}
