/*
 * Declares an interface with no methods of its own.
 */
package com.google.android.libraries.navigation.internal.b;

public interface h {
}
