/*
 * Self-typed overlay container backed by an OverlayStyle message; it declares no members of its
 * own.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import com.google.android.libraries.navigation.internal.linestyle.OverlayStyle;

public interface OverlayCollection extends OverlayContainer<OverlayCollection, OverlayStyle> {}
