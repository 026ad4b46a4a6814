/*
 * Declares an empty, non-final class with no members, so it can be subclassed or instantiated as
 * it is.
 */
package com.google.android.libraries.navigation.internal.uo;

public class m {
}
