/*
 * Lets callers ask an implementation for its vertex count and its byte size.
 */
package com.google.android.libraries.navigation.internal.polyline;

public interface Footprint {
    int getVertexCount();
    int getByteSize();
}
