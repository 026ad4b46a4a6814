/*
 * Exposes a collection of MarkerPlacement items and a separate int size.
 */
package com.google.android.libraries.navigation.internal.overlay4;

import java.util.Collection;

public interface Layer {
  int size();

  Collection<MarkerPlacement> getItems();
}
