package com.google.android.libraries.navigation.internal.binding;

/** Marker interface for the subject of an event passed to {@link EventHandler2}. */
public interface Subject {
}
