/*
 * Contract for a step's detail row, built on Decorator rather than directly on ViewModel2. It
 * supplies the row's texts, its lane list, a trip drawable, an image source, and the visible,
 * muted, primary and compact flags. Images are obtained either through getIconFuture or through
 * fetchImage with optional event parameters, and both return a ClearcutEvent.
 */
package com.google.android.libraries.navigation.internal.stepviews;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.decorators.Decorator;
import com.google.android.libraries.navigation.internal.images.ImageSource;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

import java.util.List;

public interface GuidanceStepDetails extends Decorator {
  ClearcutEvent getIconFuture();

  ClearcutEvent fetchImage(Optional2<IconSpec.EventParams> timeline_id);

  ImageSource getImageSource();

  ViewModel2.NullViewModel getStateType();

  DrawableResource getTrip();

  Boolean getVisibleFlag();

  Boolean getMutedFlag();

  CharSequence getPrimaryText();

  CharSequence getSecondaryText();

  CharSequence getTertiaryText();

  CharSequence getDistanceText();

  CharSequence getTimeText();

  CharSequence getAccessibilityText();

  List<GuidanceLane> getLanes();

  boolean isPrimary();

  boolean isCompact();

}
