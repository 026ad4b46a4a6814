/*
 * Holds the camera parameters for INSPECT_POINT_ON_MAP mode, namely the point to show and the
 * parameters to go back to, both read from an InspectPointOnMapParametersBuilder. toBuilder seeds
 * a new builder from this object so it can be edited and rebuilt.
 */
package com.google.android.libraries.navigation.internal.camera5;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.base.DescriptionBuilder;
import com.google.android.libraries.navigation.internal.base.Preconditions;

/**
 * Class that allows encapsulation of the CameraParameters needed for the InspectPointOnMap
 * CameraMode.
 */
public final class InspectPointOnMapParameters extends CameraParameters {
  public final LatLng2 target;
  /**
   * The builder's validate makes this non-null and never another InspectPointOnMapParameters.
   */
  public final CameraParameters previousCameraParameters;

  protected InspectPointOnMapParameters(InspectPointOnMapParametersBuilder<?> builder) {
    super(builder);
    // Construction throws when the target is null, even though the builder's validate only logs
    // that case.
    this.target = Preconditions.checkNotNull(builder.target);
    this.previousCameraParameters = Preconditions.checkNotNull(builder.previousCameraParameters);
  }

  @Override
  public final CameraParameters.Builder toBuilder() {
    return new InspectPointOnMapParametersBuilder<>(this);
  }

  @Override
  protected final DescriptionBuilder describeFields() {
    return super.describeFields()
        .add("target", target)
        .add("previousCameraParameters", previousCameraParameters);
  }
}
