/*
 * Callback run by the WeakIdentityMap cleanup thread for each dequeued reference that implements
 * it.
 */
package com.google.android.libraries.navigation.internal.cache4;

interface Cleanable {
    void clean();
}
