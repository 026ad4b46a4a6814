package com.google.android.libraries.navigation.internal.binding;

/**
 * Identifies a view to be found within a view hierarchy.
 */
public final class Anchor 
{
}
