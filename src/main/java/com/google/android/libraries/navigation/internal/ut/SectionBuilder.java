/*
 * Abstract builder for a Section that takes the whole Segments list at once; Section.builder()
 * presets it to an empty list.
 */
package com.google.android.libraries.navigation.internal.ut;

import com.google.android.libraries.navigation.internal.abd.ImmutableList;

public abstract class SectionBuilder {
  public abstract SectionBuilder setSections(ImmutableList<Segments> sections);

  public abstract Section build();

  SectionBuilder() {}
}
