/*
 * Section view model pairing a state object with its list of GuidanceLane items.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;

import java.util.List;

public interface GuidanceSection extends ViewModel2 {
  NullViewModel getSectionState();

  List<GuidanceLane> getItems();
}
