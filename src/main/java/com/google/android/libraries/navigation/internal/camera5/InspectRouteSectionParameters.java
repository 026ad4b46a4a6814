/*
 * Holds the camera parameters for INSPECT_ROUTE_SECTION mode, namely the route intervals to show
 * and the parameters to restore afterwards, both taken from an
 * InspectRouteSectionParametersBuilder. toBuilder returns a builder seeded from them for edits.
 */
package com.google.android.libraries.navigation.internal.camera5;

import com.google.android.libraries.navigation.internal.base.DescriptionBuilder;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;

/**
 * Class that allows encapsulation of the CameraParameters needed for the InspectRouteSection
 * CameraModes.
 */
public final class InspectRouteSectionParameters extends CameraParameters {
  public final ImmutableList<RouteInterval> routeIntervals;
  public final CameraParameters previousCameraParameters;

  protected InspectRouteSectionParameters(InspectRouteSectionParametersBuilder<?> builder) {
    super(builder);
    // The builder collects intervals in an ImmutableList.Builder, and build() turns them into the
    // list kept here.
    this.routeIntervals = (ImmutableList<RouteInterval>) Preconditions.checkNotNull(
        builder.routeIntervals).build();
    // The builder's validate fills this with defaults or FOLLOWING-mode parameters and skips
    // nested InspectRouteSectionParameters.
    this.previousCameraParameters = Preconditions.checkNotNull(builder.previousCameraParameters);
  }

  @Override
  public final CameraParameters.Builder toBuilder() {
    return new InspectRouteSectionParametersBuilder<>(this);
  }

  @Override
  protected final DescriptionBuilder describeFields() {
    return super.describeFields()
        .add("routeIntervals", routeIntervals)
        .add("previousCameraParameters", previousCameraParameters);
  }
}
