package com.google.android.libraries.navigation.internal.abs;

/**
 * Extends IconSpec with no new members; GlEnum implements it.
 */
public interface IconSpecs extends IconSpec {
}
