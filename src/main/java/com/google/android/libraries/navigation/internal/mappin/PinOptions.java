/*
 * Reports three boolean flags and a raw byte array.
 */
package com.google.android.libraries.navigation.internal.mappin;

public interface PinOptions {
    boolean clickable();

    byte[] data();

    boolean locked();

    boolean visible();
}
