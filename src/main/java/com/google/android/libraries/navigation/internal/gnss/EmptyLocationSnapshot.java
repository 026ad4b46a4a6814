/*
 * Declares a final jn.a_2 implementation that adds no members of its own.
 */
package com.google.android.libraries.navigation.internal.gnss;

public final class EmptyLocationSnapshot implements com.google.android.libraries.navigation.internal.jn.a_2 {
}
