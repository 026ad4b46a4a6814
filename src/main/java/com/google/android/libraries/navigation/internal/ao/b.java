package com.google.android.libraries.navigation.internal.ao;

/** Marker type for the items handled by {@link a_2}. */
public interface b {
}
