package com.google.android.libraries.navigation.internal.navcompassmode;

/**
 * A listener registered with a {@link CompassController}.
 */
public interface CompassListener {}
