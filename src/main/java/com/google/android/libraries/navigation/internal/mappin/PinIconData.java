/*
 * Pairs an enabled flag with a raw byte payload.
 */
package com.google.android.libraries.navigation.internal.mappin;

public interface PinIconData {
    boolean isEnabled();

    byte[] payload();
}
