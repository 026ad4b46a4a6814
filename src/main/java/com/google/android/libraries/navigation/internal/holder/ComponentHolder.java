/*
 * Marker-interface class that keeps the ComponentSource given at construction in a public final
 * field.
 */
package com.google.android.libraries.navigation.internal.holder;

import com.google.android.libraries.navigation.internal.jo.InheritedMarker;
import com.google.android.libraries.navigation.internal.component.ComponentSources.ComponentSource;
import com.google.android.libraries.navigation.internal.jn.MarkerInterface;

/** Holds the {@link ComponentSource} passed in at construction. */
@InheritedMarker
public class ComponentHolder implements MarkerInterface {
  public final ComponentSource delegate;

  /**
   * Stores the source as passed, with no null check.
   */
  public ComponentHolder(ComponentSource source) {
    delegate = source;
  }
}
