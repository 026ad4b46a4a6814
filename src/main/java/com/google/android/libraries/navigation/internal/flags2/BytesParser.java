/*
 * Converts a raw byte array into a typed value. Malformed input is reported by throwing
 * IOException.
 */
package com.google.android.libraries.navigation.internal.flags2;

import java.io.IOException;

public interface BytesParser<T> {
    T parse(byte[] bytes) throws IOException;
}
