/*
 * Shared view of IdentityKey and WeakKeyEntry, so that either one can be compared by the identity
 * of the object it holds.
 */
package com.google.android.libraries.navigation.internal.cache4;

interface KeyHolder<T> {
    T get();
}
