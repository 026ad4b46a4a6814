/*
 * Combines Provider2 and PointResolver in one interface that adds no members of its own.
 */
package com.google.android.libraries.navigation.internal.mapoverlays;

import com.google.android.libraries.navigation.internal.overlay4.Provider2;
import com.google.android.libraries.navigation.internal.style.PointResolver;

public interface OverlayPolicy extends Provider2, PointResolver {
}
