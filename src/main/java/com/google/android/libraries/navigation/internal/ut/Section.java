/*
 * Wraps a list of Segments; builder() presets it to an empty list.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class Section {
  public abstract ImmutableList<Segments> getSections();


  public static SectionBuilder builder() {
    return new SectionBuilderImpl().setSections(ImmutableList.of());
  }
  Section() {}
}
