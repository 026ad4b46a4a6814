/*
 * Computes a dj bounds pair from a viewport, optionally clipped.
 */
package com.google.android.libraries.navigation.internal.so;

interface dh {
    dj a(com.google.android.libraries.navigation.internal.rv.y viewport, boolean clipToRect);
}
