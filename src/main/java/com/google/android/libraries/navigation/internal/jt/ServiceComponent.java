package com.google.android.libraries.navigation.internal.jt;

/**
 * Component looked up for a {@link android.app.Service} instance.
 */
public interface ServiceComponent {}
