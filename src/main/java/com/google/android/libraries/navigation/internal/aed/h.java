/*
 * Declares public final class h, which has no members of its own.
 */
package com.google.android.libraries.navigation.internal.aed;

public final class h {}
