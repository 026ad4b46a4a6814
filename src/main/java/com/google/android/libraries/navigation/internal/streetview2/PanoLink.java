/*
 * An immutable Street View panorama link that also carries an ARGB color for its link line.
 */
package com.google.android.libraries.navigation.internal.streetview2;

import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.libraries.navigation.internal.common.Preconditions;
import com.google.android.libraries.navigation.internal.adv.ToStringHelper;

/**
 * Container of conventional StreetViewPanoramaLinks extended with the associated link line argb
 * color.
 */
public final class PanoLink extends StreetViewPanoramaLink {
  /**
   * The color as a packed ARGB int; it is printed in toString.
   */
  private final int linkArgb;

  public PanoLink(String panoId, float bearing, int linkArgb) {
    // A null panoId throws before the superclass constructor runs.
    super(Preconditions.checkNotNull(panoId, "panoId"), bearing);
    this.linkArgb = linkArgb;
  }

  @Override
  public final String toString() {
    return ToStringHelper.of(this)
            .add("panoId", super.panoId)
            .add("bearing", super.bearing)
            .add("linkARGB", linkArgb)
            .toString();
  }
}
