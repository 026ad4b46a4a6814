/*
 * Empty cj.a_2 implementation with no members; ar creates a new one per call.
 */
package com.google.android.libraries.navigation.environment;

final class aa implements com.google.android.libraries.navigation.internal.cj.a_2 {}
