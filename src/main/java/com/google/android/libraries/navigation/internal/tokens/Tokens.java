/*
 * Declares an empty nested Token class with no fields or methods.
 */
package com.google.android.libraries.navigation.internal.tokens;

public final class Tokens {

    public static class Token {
    }
}
