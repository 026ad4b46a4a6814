/*
 * Implemented by LruCache3 and ObjectPool: trim keeps the given fraction and returns the amount
 * removed, and describe summarizes the contents.
 */
package com.google.android.libraries.navigation.internal.cache2;

public interface Trimmable {
    int trim(float fraction);

    String describe();
}
