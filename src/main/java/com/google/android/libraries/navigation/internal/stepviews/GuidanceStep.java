/*
 * View model for one step in a list, carrying an index, selection, title lines and detail actions;
 * GuidanceStepImpl implements it.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;

import java.util.List;

public interface GuidanceStep extends ViewModel2 {
  int getIndex();

  NullViewModel getState();

  Boolean getSelectedFlag();


  CharSequence getTitle();

  CharSequence getSubtitle();

  List<GuidanceStepDetails> getActions();
}
