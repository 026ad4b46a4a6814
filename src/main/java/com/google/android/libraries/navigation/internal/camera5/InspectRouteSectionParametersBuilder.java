package com.google.android.libraries.navigation.internal.camera5;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.lo.Logger2;

/**
 * Class that allows instantiation of CameraParameters for the InspectRouteSection mode.  This class
 * is an extension of the base Builder class in that it contains the parameters needed for this
 * specific mode.
 */
public final class InspectRouteSectionParametersBuilder<
        T extends InspectRouteSectionParametersBuilder<T>>
    extends CameraParameters.Builder<T> {
  /**
   * The list builder only grows; the copy constructor and addRouteIntervals both append, and
   * nothing here removes entries.
   */
  public final ImmutableList.Builder<RouteInterval> routeIntervals =
      ImmutableList.builder();
  public CameraParameters previousCameraParameters;

  /**
   * Constructs a new InspectRouteSectionParametersBuilder with none of the optional parameters set.
   */
  public InspectRouteSectionParametersBuilder() {
    super();
  }

  /**
   * Constructs a new InspectRouteSectionParametersBuilder with the same values as the provided
   * parameters (including optional parameters).
   */
  public InspectRouteSectionParametersBuilder(CameraParameters cameraParameters) {
    super(cameraParameters);
    if (cameraParameters instanceof InspectRouteSectionParameters) {
      InspectRouteSectionParameters inspectRouteSectionParameters =
          (InspectRouteSectionParameters) cameraParameters;
      // Shallow copy the previousCameraParameters from
      // cameraParameters as they have already been validated.
      this.routeIntervals.addAll(inspectRouteSectionParameters.routeIntervals);
      this.previousCameraParameters = inspectRouteSectionParameters.previousCameraParameters;
    }
  }

  @Override
  public final CameraParameters build() {
    return buildParameters();
  }

  /**
   * Adds the given {@link RouteInterval}s to the current list of
   * routeIntervals.
   */
  public final T addRouteIntervals(RouteInterval... intervals) {
    routeIntervals.add(intervals);
    // Unchecked cast back to the self type so calls can be chained on subclasses.
    return (T) this;
  }

  /**
   * Builds an instance of InspectRouteSectionParameters with the values currently held in this
   * class. The validate method will be called internally prior to construction.
   */
  public final InspectRouteSectionParameters buildParameters() {
    this.validate();
    return new InspectRouteSectionParameters(this);
  }

  @Override
  protected final void validate() {
    super.validate();

    // The CameraMode must be INSPECT_ROUTE_SECTION
    if (cameraMode != CameraMode.INSPECT_ROUTE_SECTION) {
      Logger2.logError(
          "CameraMode should be INSPECT_ROUTE_SECTION but was %s.", cameraMode);
      cameraMode = CameraMode.INSPECT_ROUTE_SECTION;
    }

    // Set up the previousCameraParameters if not already done.
    CameraParameters previousCameraParameters = this.previousCameraParameters;
    // Unwinds nested route-section inspections so the stored state never is one.
    while (previousCameraParameters instanceof InspectRouteSectionParameters) {
      previousCameraParameters =
          ((InspectRouteSectionParameters) previousCameraParameters).previousCameraParameters;
    }
    if (previousCameraParameters == null) {
      previousCameraParameters = new CameraParameters.Builder().build();
    } else if (previousCameraParameters.cameraMode != CameraMode.FOLLOWING
        && previousCameraParameters.cameraMode != CameraMode.OVERVIEW
        && previousCameraParameters.cameraMode != CameraMode.INSPECT_RESULTS_ON_MAP_WITH_LOCATION
        && previousCameraParameters.cameraMode != CameraMode.INSPECT_RESULTS_ON_MAP_WITHOUT_LOCATION) {
      CameraParameters.Builder builder = new CameraParameters.Builder(previousCameraParameters);
      builder.cameraMode = CameraMode.FOLLOWING;
      previousCameraParameters = builder.build();
    }
    this.previousCameraParameters = previousCameraParameters;
  }
}
