/*
 * View model exposing an ordered list of steps, typed to any GuidanceStep subtype.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;

import java.util.List;

public interface GuidanceSteps extends ViewModel2 {
  List<? extends GuidanceStep> getSteps();
}
