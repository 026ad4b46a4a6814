package com.google.android.libraries.navigation.internal.flags3;

/** Callback registered for a package with {@link StickyAccountStore}. */
public interface ConfigCallback {
}
