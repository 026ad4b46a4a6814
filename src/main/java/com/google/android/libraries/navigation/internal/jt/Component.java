package com.google.android.libraries.navigation.internal.jt;

/**
 * Component looked up through {@link Injector}.
 */
public interface Component {}
