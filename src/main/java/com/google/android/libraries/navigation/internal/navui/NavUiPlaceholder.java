package com.google.android.libraries.navigation.internal.navui;

/**
 * Empty class with no members or behavior of its own.
 */
public class NavUiPlaceholder {}
