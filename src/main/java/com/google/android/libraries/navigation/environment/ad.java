/*
 * Empty mg.a_2 implementation with no members; aw creates a new one per call.
 */
package com.google.android.libraries.navigation.environment;

final class ad implements com.google.android.libraries.navigation.internal.mg.a_2 {}
