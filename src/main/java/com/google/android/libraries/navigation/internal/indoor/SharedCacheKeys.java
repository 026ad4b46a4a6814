/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.google.android.libraries.navigation.internal.indoor;

public final class SharedCacheKeys {
}
