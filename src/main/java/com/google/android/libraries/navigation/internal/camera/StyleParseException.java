/*
 * Style rule error; handlers catching IllegalArgumentException also catch it.
 */
package com.google.android.libraries.navigation.internal.camera;

public final class StyleParseException extends IllegalArgumentException {

    public StyleParseException(String message) {
        super(message);
    }
}
