/*
 * View model for one lane entry, exposing a drawable image, a label and a description.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

public interface GuidanceLane extends ViewModel2 {
  DrawableResource getImage();

  String getLabel();

  String getDescription();
}
