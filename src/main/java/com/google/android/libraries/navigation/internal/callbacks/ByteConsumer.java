/*
 * Callback that accepts a byte array through writeBytes.
 */
package com.google.android.libraries.navigation.internal.callbacks;

public interface ByteConsumer {
    void writeBytes(byte[] bytes);
}
