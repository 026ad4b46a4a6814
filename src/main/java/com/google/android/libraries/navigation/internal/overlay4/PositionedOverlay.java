/*
 * Subtype of ViewState that declares no members of its own.
 */
package com.google.android.libraries.navigation.internal.overlay4;

public interface PositionedOverlay extends ViewState {}
